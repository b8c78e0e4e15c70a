// Stand-in for the Google Mobile Ads SDK (AdMob) interface OnInitializationCompleteListener: told when MobileAds is initialized.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
