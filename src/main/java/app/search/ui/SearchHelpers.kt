package app.search.ui

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import ads.AdEventSource
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.paging.PagingData
import app.theme.AppFontFamily
import app.wallpaper.data.WallpaperRepository
import app.wallpaper.data2.WallpaperUtils
import app.wallpaper2.WallpaperRepositoryHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The font families of the search screen's titles and body texts. */
@Immutable
data class AppFonts(val title: FontFamily = AppFontFamily, val body: FontFamily = AppFontFamily)

val LocalAppFonts = staticCompositionLocalOf { AppFonts() }

/** The style without the platform's extra font padding above and below the text. */
fun TextStyle.withoutFontPadding(): TextStyle = merge(TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))

/** Clickable without the ripple or any other press indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickable(interactionSource = null, indication = null, onClick = onClick)

/** The wallpapers found by a phrase: the repository's search with no menu and no filter, as the preview pages it. */
@Suppress("UNCHECKED_CAST")
fun searchPagingFlow(repository: WallpaperRepository, phrase: String): Flow<PagingData<WallpaperModel>> =
    WallpaperUtils.searchPagingFlow(repository, phrase, null, null, 46) as Flow<PagingData<WallpaperModel>>

operator fun WallpaperRepositoryHolder.component1(): WallpaperRepository = repository

operator fun WallpaperRepositoryHolder.component2(): CoroutineDispatcher = dispatcher

/**
 * Opens a wallpaper of the results of [query]: the ad whose turn it is first, then [onClick], which
 * builds the preview's arguments.
 */
fun openWallpaper(
    wallpaper: WallpaperModel,
    scope: CoroutineScope,
    adSource: AdEventSource?,
    query: String,
    onClick: (WallpaperModel) -> Unit,
) {
    scope.launch {
        adSource?.showBannerAd()
        onClick(wallpaper)
    }
}
