// Stand-in for the Google Mobile Ads SDK (AdMob) class AdListener: events of a banner or native ad load; subclasses override what they need.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
