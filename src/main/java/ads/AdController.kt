package ads

import ads.appopen.AdManager
import ads.appopen.AppOpenAdManager
import ads.appopen.ConsentDismissListener
import ads.appopen.ConsentFormHandler
import ads.appopen.LoadAdTask
import ads.banner.BannerAdService
import ads.nativead.AdRequestHolder
import ads.nativead.NativeAdLoader
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.ads.interstitial.AdState
import app.ads.interstitial.InterAdService
import app.compose2.AppUtils
import app.config.RemoteConfig
import app.config.RemoteConfigManager
import app.locale.AppDataStore
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's ad manager: consent and the app-open ad on start and on return to the app, the
 * interstitials shown by their counters, and the placements' ad units. Ads stay off while paused
 * (the splash) and for buyers.
 */
class AdController(
    @JvmField val interAdService: InterAdService,
    @JvmField val openAdService: AdManager,
    @JvmField val bannerAdService: BannerAdService,
    nativeAdHolder: AdRequestHolder,
    dispatcher: CoroutineDispatcher,
    @JvmField val remoteConfigManager: RemoteConfigManager,
    @JvmField val context: Context,
    @JvmField val appDataStore: AppDataStore,
) : AdEventSource {
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    @JvmField
    val nativeAdService = nativeAdHolder as NativeAdLoader

    /** The activity on screen, for showing full-screen ads. */
    @JvmField
    var activityRef = WeakReference<Activity>(null)

    @JvmField
    var bannerCounter = 0

    @JvmField
    var interCounter = 0

    @JvmField
    var imageAdCounter = 0

    /** Set before leaving for another app's screen, so coming back shows no app-open ad. */
    @JvmField
    var skipNextResume = false

    private var adsPaused = false

    private var startedActivities = 0

    private var inBackground = false

    @JvmField val openAdConfig = MutableStateFlow(AdConfigSource.APP_OPEN_CONFIG())
    @JvmField val bannerAdConfig = MutableStateFlow(AdConfigSource.BANNER_CONFIG())
    @JvmField val interstitialAdConfig = MutableStateFlow(AdConfigSource.INTERSTITIAL_CONFIG())
    @JvmField val nativeAdConfig = MutableStateFlow(AdConfigSource.NATIVE_CONFIG())
    @JvmField val rewardAdConfig = MutableStateFlow(AdConfigSource.REWARDED_CONFIG())
    @JvmField val imageInterstitialConfig = MutableStateFlow(AdConfigSource.TEST_CONFIG())
    @JvmField val imageRewardConfig = MutableStateFlow(AdConfigSource.FALLBACK_CONFIG())

    /** The remote config last published. */
    val config: RemoteConfig
        get() = remoteConfigManager.configState.value

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(ActivityTracker())
        scope.launch { AdInitializer(this@AdController).run() }
    }

    fun setAdsPaused(paused: Boolean) {
        adsPaused = paused
    }

    override suspend fun initConsent() {
        val manager = openAdService as AppOpenAdManager
        val activity = activityRef.get() ?: return manager.initializeAds()
        val handler = ConsentFormHandler(manager)
        suspendCancellableCoroutine { cont ->
            manager.consentManager.consentInformation.requestConsentInfoUpdate(
                activity,
                ConsentRequestParameters.Builder().build(),
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
                        ConsentDismissListener(handler).onConsentFormDismissed(error)
                        if (cont.isActive) cont.resume(Unit)
                    }
                },
                { error ->
                    handler.handleFormError(error)
                    if (cont.isActive) cont.resume(Unit)
                },
            )
            // Consent given in an earlier run lets the SDK start before the form's answer.
            if (manager.consentManager.canRequestAds()) {
                manager.initializeAds()
            }
        }
    }

    /**
     * The splash's app-open ad: waits for the ad SDK, loads the ad within [timeoutMillis], reports
     * the load to [onLoaded], waits for [splashJob] and shows the ad. Returns whether it was seen.
     */
    suspend fun showOpenAd(timeoutMillis: Long, splashJob: Job, onLoaded: (Boolean) -> Unit): Boolean {
        val manager = openAdService as AppOpenAdManager
        manager.adUnitId = AppUtils.adUnitId
        return suspendCancellableCoroutine { cont ->
            scope.launch { LoadAdTask(manager, splashJob, onLoaded, cont, timeoutMillis, activityRef).run() }
        }
    }

    override suspend fun showBannerAd() {
        bannerCounter++
        showOnTurn(bannerCounter, config.countBack, bannerAdConfig.value)
    }

    /** A wallpaper is saved: counts it and shows the save interstitial on its turn. */
    suspend fun processImageAd() {
        imageAdCounter++
        showOnTurn(imageAdCounter, config.countSetSave, imageRewardConfig.value)
    }

    /** A wallpaper is set: counts it and shows the set interstitial on its turn. */
    suspend fun processImageAdFallback() {
        imageAdCounter++
        showOnTurn(imageAdCounter, config.countSetSave, imageInterstitialConfig.value)
    }

    /** A category is opened: shows the category interstitial where remote config enables it. */
    suspend fun showRewardAd() {
        if (config.isCategoryInterEnabled) {
            showOnTurn(1, 1, rewardAdConfig.value)
        }
    }

    /** Shows [state]'s interstitial when [count] is a multiple of [frequency], unless ads are paused. */
    private suspend fun showOnTurn(count: Int, frequency: Int, state: AdState): Boolean =
        !adsPaused && frequency > 0 && count % frequency == 0 && interAdService.show(activityRef, state)

    /** Follows the activity on screen and shows the app-open ad when the app comes back. */
    private inner class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityRef = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            activityRef = WeakReference(activity)
            startedActivities++
            if (startedActivities == 1 && inBackground) {
                inBackground = false
                onReturn()
            }
        }

        override fun onActivityResumed(activity: Activity) {
            activityRef = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
            inBackground = startedActivities == 0
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    private fun onReturn() {
        if (skipNextResume) {
            skipNextResume = false
        } else if (!adsPaused) {
            scope.launch { AdLoadCoroutine(this@AdController).run() }
        }
    }
}
