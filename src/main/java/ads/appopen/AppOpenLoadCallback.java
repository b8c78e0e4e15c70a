/*
 * Completes a pending loadAd call from the ad SDK's load callback. On success it stores the ad and
 * its load time on the manager, clears isLoading and resumes the continuation with true. On
 * failure it clears isLoading and resumes with false, leaving any previously cached ad in place.
 */
package ads.appopen;

import app.wallpaper.data2.WallpaperUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import timber.log.Timber;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final CancellableContinuation continuation;
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager, CancellableContinuationImpl resumable) {
        this.manager = appOpenAdManager;
        this.continuation = resumable;
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        WallpaperUtils.checkParameterNotNull(loadAdError, "loadAdError");
        // isLoading is cleared so that the next loadAd can send a request again instead of
        // answering false.
        this.manager.isLoading = false;
        Timber.Forest debugLog = Timber.Forest;
        loadAdError.getMessage();
        Object[] args = new Object[0];
        debugLog.getClass();
        debugLog.d("", args);
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        WallpaperUtils.checkParameterNotNull(appOpenAd, "ad");
        AppOpenAdManager appOpenAdManager = this.manager;
        // Replaces any stale cached ad, so later showAd calls display this one.
        appOpenAdManager.appOpenAd = appOpenAd;
        appOpenAdManager.isLoading = false;
        // This timestamp starts the four-hour window checked by loadAd and showAd.
        appOpenAdManager.loadTimeMillis = new Date().getTime();
        Timber.Forest debugLog = Timber.Forest;
        Object[] args = new Object[0];
        debugLog.getClass();
        debugLog.d("", args);
        this.continuation.resumeWith(Boolean.TRUE);
    }
}
