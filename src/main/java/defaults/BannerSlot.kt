package defaults

import androidx.compose.runtime.Composable
import app.compose.UiHelpers
import app.math.transform.BannerAdIds

/** The home banner. */
val bannerSlot: @Composable () -> Unit = {
    UiHelpers.BannerAd(id = BannerAdIds.bannerRemoteHome)
}
