// Stand-in for the Google Mobile Ads SDK (AdMob) interface MediationInterstitialListener: a mediation adapter's interstitial events (no adapter runs under the stand-in).
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

public interface MediationInterstitialListener {
    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);
}
