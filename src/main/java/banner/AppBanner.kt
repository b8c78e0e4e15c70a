package banner

import androidx.compose.runtime.Composable
import app.compose.UiHelpers

/** A banner for the ad unit [adId]. */
@Composable
fun AppBanner(adId: String) {
    UiHelpers.BannerAd(id = adId)
}
