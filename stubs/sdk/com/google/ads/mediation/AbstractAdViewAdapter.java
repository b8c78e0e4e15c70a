// Stand-in for the Google Mobile Ads SDK (AdMob) class AbstractAdViewAdapter: the AdMob mediation adapter, as a type only (no adapter runs under the stand-in).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
