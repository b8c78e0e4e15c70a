/*
 * Calls showBannerAd on the ad source when one is present, then passes preview arguments for the
 * tapped wallpaper to the callback. These arguments carry the wallpaper id, the page index and the
 * type "favorite".
 */
package app.home.ui

import app.navigation.routes.PreviewArgs
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import ads.AdEventSource

suspend fun FavoriteToggleSuspend(
    repository: AdEventSource?,
    wallpaper: WallpaperModel,
    mediaType: Int,
    onResult: (PreviewArgs) -> Unit
) {
    // With a null source, the ad call is skipped and navigation still happens.
    repository?.showBannerAd()
    onResult(
        PreviewArgs(
            wallpaperId = wallpaper.id,
            initialPage = mediaType,
            type = "favorite"
        )
    )
}
