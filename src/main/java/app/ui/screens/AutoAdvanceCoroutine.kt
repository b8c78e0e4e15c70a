package app.ui.screens

import androidx.compose.runtime.MutableIntState

import app.wallpaper.data2.WallpaperUtils

class AutoAdvanceCoroutine(private val pagerState: MutableIntState) {
    suspend fun run() {
        // Waits one second per advance; with a single page the index stays at 0.
        kotlinx.coroutines.delay(1000L)
        val pagesSize = InitializeContinuation.pages.size
        // wrap around to the first page after the last one
        pagerState.intValue = if (pagerState.intValue < pagesSize - 1) pagerState.intValue + 1 else 0
    }
}
