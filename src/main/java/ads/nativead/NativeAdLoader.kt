package ads.nativead

import android.content.Context
import app.config.RemoteConfigManager
import app.locale.AppDataStore
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Native ads loaded ahead of the screens that show them, one observable slot each: the onboarding
 * full-screen ad, the language screen's ad and the others the screens ask for. Buyers get none.
 */
class NativeAdLoader(
    @JvmField val configManager: RemoteConfigManager,
    private val appDataStore: AppDataStore,
) : AdRequestHolder {
    @JvmField val loadedAd = MutableStateFlow<NativeAd?>(null)
    @JvmField val failedAd = MutableStateFlow<NativeAd?>(null)
    @JvmField val pendingAd = MutableStateFlow<NativeAd?>(null)
    @JvmField val showingAd = MutableStateFlow<NativeAd?>(null)
    @JvmField val dismissedAd = MutableStateFlow<NativeAd?>(null)
    @JvmField val errorAd = MutableStateFlow<NativeAd?>(null)

    fun canLoadAd(): Boolean = appDataStore.isNotPurchased()

    /** Loads the onboarding full-screen ad into the first slot, from the default unit. */
    fun loadPrimary(context: Context) = load(context, "ca-app-pub-0000000000000000/0000000004", 0)

    /** Loads the sixth slot's ad from its default unit. */
    fun loadSecondary(context: Context) = load(context, "ca-app-pub-0000000000000000/0000000005", 6)

    /** Empties the onboarding slot and loads it again. */
    fun reset(context: Context) {
        loadedAd.value = null
        loadPrimary(context)
    }

    private fun load(context: Context, adUnitId: String, slot: Int) {
        if (!canLoadAd()) {
            return
        }
        AdLoader.Builder(context, adUnitId)
            .forNativeAd(NativeAdLoadedListener(10, NativeAdPublisher(this, slot)))
            .withAdListener(AdListenerWrapper(LiveDataClearer(this, slot)))
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
