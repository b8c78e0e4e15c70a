/*
 * Routes full-screen ad events to one of two receivers, chosen by which constructor built the
 * callback. One receiver is an app-open manager paired with a suspended coroutine; the other is a
 * mediation adapter paired with its interstitial listener. In the app-open case, dismissal or a
 * failed show clears the manager's cached ad and showing flag, preloads a replacement when consent
 * allows, and resumes the waiting coroutine with true or false. In the mediation case, open and
 * close events go to the listener, and show failures are left to the base class.
 */
package ads.appopen;

import app.wallpaper.data2.WallpaperUtils;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import app.compose2.AppUtils;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import timber.log.Timber;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    // 0: app open ad of AppOpenAdManager, 1: mediation interstitial
    public final int kind;
    /**
     * Holds the AppOpenAdManager when kind is 0, and otherwise the AbstractAdViewAdapter that is
     * passed back to the listener.
     */
    public final Object owner;
    /**
     * Holds the continuation that showAd is waiting on when kind is 0, or the
     * MediationInterstitialListener when kind is 1.
     */
    public final Object callback;

    public AdFullScreenCallback(AppOpenAdManager appOpenAdManager, CancellableContinuationImpl resumable) {
        this.kind = 0;
        this.owner = appOpenAdManager;
        this.callback = resumable;
    }

    public AdFullScreenCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.kind = 1;
        this.owner = abstractAdViewAdapter;
        this.callback = mediationInterstitialListener;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                // With the ad cleared, the next showAd finds no cached ad, and the next loadAd
                // requests a new one instead of reusing this one.
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowing = false;
                Timber.Forest debugLog = Timber.Forest;
                appOpenAdManager.getConsentManager().canRequestAds();
                Object[] args = new Object[0];
                debugLog.getClass();
                debugLog.d("", args);
                // A preload runs only when consent allows ad requests. The unit id is refreshed
                // from AppUtils first, so the load uses its current value.
                if (appOpenAdManager.getConsentManager().canRequestAds()) {
                    debugLog.d("");
                    appOpenAdManager.adUnitId = AppUtils.adUnitId;
                    appOpenAdManager.preload();
                }
                ((CancellableContinuation) this.callback).resumeWith(Boolean.TRUE);
                return;
            // Any kind other than 0 takes the mediation path.
            default:
                ((MediationInterstitialListener) this.callback).onAdClosed((AbstractAdViewAdapter) obj);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                WallpaperUtils.checkParameterNotNull(adError, "adError");
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                // Failure resets the same state as dismissal, so a later showAd is not blocked by
                // a stale isShowing or a spent ad.
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowing = false;
                String message = adError.getMessage();
                Timber.Forest debugLog = Timber.Forest;
                Object[] args = new Object[0];
                debugLog.getClass();
                debugLog.d("", args);
                if (appOpenAdManager.getConsentManager().canRequestAds()) {
                    appOpenAdManager.adUnitId = AppUtils.adUnitId;
                    appOpenAdManager.preload();
                }
                ((CancellableContinuation) this.callback).resumeWith(Boolean.FALSE);
                return;
            default:
                // The mediation listener is not told about show failures; only the base-class
                // handling runs.
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                // While isShowing is true, any other showAd call returns false, until dismissal or
                // failure resets the flag.
                appOpenAdManager.isShowing = true;
                Timber.Forest debugLog = Timber.Forest;
                Object[] args = new Object[0];
                debugLog.getClass();
                debugLog.d("", args);
                return;
            default:
                ((MediationInterstitialListener) this.callback).onAdOpened((AbstractAdViewAdapter) obj);
                return;
        }
    }
}
