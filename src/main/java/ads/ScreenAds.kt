package ads

import android.content.Context
import app.config.RemoteConfig
import ads.nativead.NativeAdLoader
import kotlinx.coroutines.flow.StateFlow

// The ad manager's and the native-ad loader's members, under the names the screens use.

/** The remote config the ads follow. */
fun AdController.getConfig(): RemoteConfig = config

/** The native ad loaded for the screens (the loader's first slot). */
val NativeAdLoader.nativeAd: StateFlow<com.google.android.gms.ads.nativead.NativeAd?>
    get() = loadedAd

/** Loads the native ad into the first slot. */
fun NativeAdLoader.loadDefaultAd(context: Context) = loadPrimary(context)

/** Whether native ads may be requested (not for buyers). */
fun NativeAdLoader.canRequestAds(): Boolean = canLoadAd()

/** Starts the ads' session as a screen opens: the user's consent, then the ad SDK. */
suspend fun AdEventSource.RequestSession() = initConsent()
