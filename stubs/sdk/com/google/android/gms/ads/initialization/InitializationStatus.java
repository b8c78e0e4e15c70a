// Stand-in for the Google Mobile Ads SDK (AdMob) interface InitializationStatus: the state handed on when MobileAds is initialized.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
