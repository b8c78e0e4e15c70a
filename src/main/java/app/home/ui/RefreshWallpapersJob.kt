/*
 * Shows a banner ad when an ad event source is given, then always hands the request to the
 * callback.
 */
package app.home.ui

import app.navigation.routes.PreviewArgs
import ads.AdController
import ads.AdEventSource

suspend fun refreshWallpapers(
    adEvents: AdEventSource?,
    callback: (PreviewArgs) -> Unit,
    request: PreviewArgs,
) {
    if (adEvents != null) {
        (adEvents as AdController).showBannerAd()
    }
    callback(request)
}
