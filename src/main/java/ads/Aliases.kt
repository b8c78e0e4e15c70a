package ads

import ads.banner.BannerAdService
import ads.banner.BannerAdServiceImpl
import androidx.datastore.preferences.core.Preferences
import app.locale.PreferenceRepository

/** The banner service, as the banner composable names it. */
val AdController.bannerConfig: BannerAdService
    get() = bannerAdService

/** The banner service's premium switch, as the banner composable names it. */
val BannerAdServiceImpl.flag: BannerAdService
    get() = this

/** PreferenceRepository.read, under the name its callers use. */
fun PreferenceRepository.get(key: Preferences.Key<*>, default: Boolean): Boolean = read(key, default) as Boolean

/** The banner, as the search screen names it. */
@androidx.compose.runtime.Composable
fun BannerAd(adUnitId: String) = app.compose.UiHelpers.BannerAd(id = adUnitId)
