package app.home.ui

import ads.AdController
import ads.AdEventSource

suspend fun refreshWallpapers(
    adEvents: AdEventSource?,
    callback: (DownloadRequest) -> Unit,
    request: DownloadRequest,
) {
    // A null source skips the banner, but the callback always runs.
    if (adEvents != null) {
        (adEvents as AdController).showBannerAd()
    }
    callback(request)
}
