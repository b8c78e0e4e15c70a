/*
 * Loads, caches and shows a single app-open ad, turning the callback-based ad SDK into suspend
 * functions through cancellable continuations. loadAd and showAd both answer false when dataStore
 * reports a purchase, and both treat a cached ad older than four hours as absent. A load hands its
 * continuation to AppOpenLoadCallback, which stores the ad and its load time; a show hands it to
 * AdFullScreenCallback, which clears the ad afterwards and may preload again. isLoading and
 * isShowing are plain fields shared with those callbacks to reject overlapping calls, and
 * initializeAds starts the SDK once.
 */
package ads.appopen;

import android.app.Activity;
import android.content.Context;

import app.wallpaper.data2.WallpaperUtils;
import app.compose2.AppUtils;
import app.locale.AppDataStore;
import kotlin.LazyKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.math.transform.BannerAdIds;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Lazy;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import timber.log.Timber;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineDispatcher;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppOpenAdManager implements AdManager {
    /**
     * Starts empty. It is refreshed from AppUtils.adUnitId after each show attempt and before each
     * preload triggered by the full-screen callback, and it is the unit passed to AppOpenAd.load.
     */
    public String adUnitId;
    /**
     * The cached ad: null until a load succeeds, and null again after the ad is dismissed or fails
     * to show.
     */
    public AppOpenAd appOpenAd;
    public final Context context;
    public final AppDataStore dataStore;
    /**
     * Builds the process-wide ConsentManager on first access.
     */
    public final Lazy consentLazy;
    public boolean isLoading;
    /**
     * Becomes true on the first initializeAds call, so later calls return without initializing
     * again.
     */
    public final AtomicBoolean initRequested;
    public final MutableStateFlow<Boolean> showState;
    public final StateFlow<Boolean> showStateFlow;
    public boolean isShowing;
    /**
     * Wall-clock time in milliseconds of the last successful load, used by the four-hour freshness
     * checks in loadAd and showAd.
     */
    public long loadTimeMillis;

    public AppOpenAdManager(Context context, CoroutineDispatcher mainDispatcher, AppDataStore dataStore) {
        WallpaperUtils.checkParameterNotNull(mainDispatcher, "mainDispatcher");
        WallpaperUtils.checkParameterNotNull(dataStore, "dataStore");
        this.context = context;
        this.dataStore = dataStore;
        this.scope = CoroutineScopeKt.CoroutineScope(BannerAdIds.createContext(mainDispatcher, BannerAdIds.createSupervisorJob()));
        this.consentLazy = LazyKt.lazy(() -> ConsentManager.of(context));
        this.initRequested = new AtomicBoolean(false);
        this.showState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.showStateFlow = FlowKt.asStateFlow(this.showState);
        this.adUnitId = "";
    }

    public final ConsentManager getConsentManager() {
        return (ConsentManager) this.consentLazy.getValue();
    }

    public final void initializeAds() {
        // getAndSet is atomic, so among racing callers only the first reaches
        // MobileAds.initialize.
        if (this.initRequested.getAndSet(true)) {
            return;
        }
        AdsInitListener adsInitListener = new AdsInitListener(this);
        MobileAds.initialize(this.context, adsInitListener);
    }

    public final void preload() {
        // Launches LoadAdCoroutineAlt in scope and returns without waiting for the load to finish.
        LoadAdCoroutineAlt loadContinuation = new LoadAdCoroutineAlt(this);
        BannerAdIds.launch(this.scope, null, null, loadContinuation, 3);
    }

    public final Object loadAd(Continuation<? super Boolean> frame) {
        CancellableContinuationImpl resumable = new CancellableContinuationImpl(BannerAdIds.intercepted(frame), 1);
        resumable.initCancellability();
        Timber.Forest debugLog = Timber.Forest;
        Object[] args = new Object[0];
        debugLog.getClass();
        debugLog.d("", args);
        AppDataStore appDataStore = this.dataStore;
        if (appDataStore.isNotPurchased()) {
            // If a load is already in flight, this call answers false at once instead of sending a
            // second request.
            if (this.isLoading) {
                resumable.resumeWith(Boolean.FALSE);
            } else if (this.appOpenAd == null || new Date().getTime() - this.loadTimeMillis >= 14400000) {
                // A cached ad is reused for at most four hours.
                this.isLoading = true;
                // isLoading was set just above. AppOpenLoadCallback clears it on both success and
                // failure and resumes this continuation with the outcome.
                AdRequest build = new AdRequest.Builder().build();
                WallpaperUtils.checkNotNullMessage(build, "build(...)");
                AppOpenAd.load(this.context, this.adUnitId, build, new AppOpenLoadCallback(this, resumable));
            } else {
                // A cached ad younger than four hours counts as loaded without another request.
                // For example, an ad loaded 3 h 59 min ago (14,340,000 ms, below the 14,400,000 ms
                // limit) is reused.
                resumable.resumeWith(Boolean.TRUE);
            }
        } else {
            // Purchasers never load ads.
            resumable.resumeWith(Boolean.FALSE);
        }
        // getResult returns the value if one of the branches above already resumed the
        // continuation; otherwise it returns the suspension marker, and the caller waits for the
        // SDK callback.
        Object result = resumable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public final Object showAd(WeakReference<Activity> weakReference, Continuation<? super Boolean> frame) {
        CancellableContinuationImpl resumable = new CancellableContinuationImpl(BannerAdIds.intercepted(frame), 1);
        resumable.initCancellability();
        AppDataStore appDataStore = this.dataStore;
        // The checks run in this order: purchase, then an ad already on screen, then a missing or
        // stale ad, and only then the show.
        if (!appDataStore.isNotPurchased()) {
            resumable.resumeWith(Boolean.FALSE);
        } else if (this.isShowing) {
            Timber.Forest debugLog = Timber.Forest;
            Object[] args = new Object[0];
            debugLog.getClass();
            debugLog.d("", args);
            resumable.resumeWith(Boolean.FALSE);
        } else if (this.appOpenAd == null || new Date().getTime() - this.loadTimeMillis >= 14400000) {
            Timber.Forest debugLog2 = Timber.Forest;
            Object[] args2 = new Object[0];
            debugLog2.getClass();
            debugLog2.d("", args2);
            // No usable ad means the answer is false, but a preload starts when consent allows, so
            // a later call may have an ad to show.
            if (getConsentManager().canRequestAds()) {
                preload();
            }
            resumable.resumeWith(Boolean.FALSE);
        } else {
            Timber.Forest debugLog3 = Timber.Forest;
            Object[] args3 = new Object[0];
            debugLog3.getClass();
            debugLog3.d("", args3);
            AppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                // The callback is registered before show, so that dismissal or a failed show
                // resumes this continuation and resets the manager's state.
                appOpenAd.setFullScreenContentCallback(new AdFullScreenCallback(this, resumable));
            }
            // The activity is held weakly. If it has been collected, nothing is shown and the
            // result is false, although the callback stays registered on the ad.
            Activity activity = (Activity) weakReference.get();
            if (activity != null) {
                AppOpenAd appOpenAd2 = this.appOpenAd;
                if (appOpenAd2 != null) {
                    appOpenAd2.show(activity);
                }
            } else {
                resumable.resumeWith(Boolean.FALSE);
            }
            // The unit id is refreshed for the next load whether or not the ad was actually shown.
            String str = AppUtils.adUnitId;
            this.adUnitId = str;
        }
        Object result = resumable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Scope in which preload coroutines run; it is built in the constructor on the given main
     * dispatcher.
     */
    public final CoroutineScope scope;

    @Override
    public final StateFlow<Boolean> getShowStateFlow() {
        return this.showStateFlow;
    }
}
