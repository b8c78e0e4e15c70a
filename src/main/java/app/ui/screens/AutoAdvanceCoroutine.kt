package app.ui.screens

import androidx.compose.runtime.MutableIntState

import app.wallpaper.data2.WallpaperUtils

class AutoAdvanceCoroutine(private val pagerState: MutableIntState) {
    suspend fun run() {
        // Waits one second per advance; with a single page the index stays at 0.
        kotlinx.coroutines.delay(1000L)
        val pagesSize = InitializeContinuation.pages.size
        val state = pagerState as MutableIntState
        // wrap around to the first page after the last one
        state.i(if (state.h() < pagesSize - 1) state.h() + 1 else 0)
    }
}
