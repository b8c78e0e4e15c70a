package ads

import ads.banner.BannerAdService
import ads.nativead.AdRequestHolder
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** The ad manager and the native-ad loader, handed to the screens by the activity. */
val LocalAdEventSource = staticCompositionLocalOf<AdEventSource?> { null }
val LocalAdRequestHolder = staticCompositionLocalOf<AdRequestHolder?> { null }

@Composable
fun rememberAdManager(): AdEventSource? = LocalAdEventSource.current

@Composable
fun rememberFullScreenAds(): AdRequestHolder? = LocalAdRequestHolder.current

/** A banner for [adUnitId]: the service's cached one, or a new one where there is no service. */
fun createBannerView(context: Context, bannerConfig: BannerAdService?, adUnitId: String, collapsible: Boolean): View =
    bannerConfig?.bannerView(context, adUnitId, collapsible)
        ?: AdView(context).apply {
            setAdSize(AdSize.BANNER)
            setAdUnitId(adUnitId)
            loadAd(AdRequest.Builder().build())
        }
