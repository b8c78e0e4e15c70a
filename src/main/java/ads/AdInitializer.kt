/*
 * Waits for the app-open ad service to report true, then fetches remote config and copies seven of
 * its ids into the controller's placement configs. It may then request one native ad. That request
 * needs two things: either the onboarding preference or the config's skip flag must allow it, and
 * the config's language ad type must be supported. If the service cannot load, the clearer runs
 * instead.
 */
package ads

import kotlinx.coroutines.flow.first
import timber.log.Timber
import ads.nativead.NativeAdLoadedListener
import kotlinx.coroutines.flow.filter
import ads.nativead.AdListenerWrapper
import ads.nativead.LiveDataClearer
import ads.nativead.NativeAdPublisher
import app.config.RemoteConfigManager
import app.locale.PreferenceKeys
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

class AdInitializer(private val controller: AdController) {
    suspend fun run() {
        // filter { it }.first() skips false emissions and suspends until the first true. If the
        // flow never emits true, run never continues.
        controller.openAdService.showStateFlow.filter { it }.first()
        val config = controller.remoteConfigManager.fetchConfig()
        controller.openAdConfig.value.preferredAdUnitId = config.interOnboarding2
        controller.imageInterstitialConfig.value.preferredAdUnitId = config.interSet2
        controller.imageRewardConfig.value.preferredAdUnitId = config.interSave2
        controller.bannerAdConfig.value.preferredAdUnitId = config.interOpenWall2
        controller.interstitialAdConfig.value.preferredAdUnitId = config.interBackWall2
        controller.nativeAdConfig.value.preferredAdUnitId = config.interSearchWall2
        controller.rewardAdConfig.value.preferredAdUnitId = config.interCategory2

        // A missing key reads as true, which alone enables the native ad. Otherwise the ad is
        // still shown unless skipSecondOnboarding is set.
        val shouldShowNative =
            controller.appDataStore.preferences.read(
                PreferenceKeys.onboardingIdKey,
                true
            ) as Boolean || !config.skipSecondOnboarding

        if (shouldShowNative) {
            Timber.d("")
            if (RemoteConfigManager.supportedAdTypes.contains(config.languageAdType)) {
                val nativeAdLoader = controller.nativeAdService
                val appContext = controller.context
                val onLanguageAdReady = NativeAdPublisher(nativeAdLoader, 2)
                val nativeAdManager = LiveDataClearer(nativeAdLoader, 1)

                if (!nativeAdLoader.canLoadAd()) {
                    nativeAdManager.invoke()
                } else {
                    AdLoader.Builder(appContext, "ca-app-pub-0000000000000000/0000000003")
                        .forNativeAd(NativeAdLoadedListener(10, onLanguageAdReady))
                        .withAdListener(AdListenerWrapper(nativeAdManager))
                        .build()
                        .loadAd(
                            AdRequest.Builder().build()
                        )
                }

                // This runs on both branches as soon as loadAd returns. AdLoader.loadAd is
                // asynchronous, so the reset happens before the native ad's callbacks fire.
                nativeAdLoader.reset(appContext)
            }
        }
    }
}
