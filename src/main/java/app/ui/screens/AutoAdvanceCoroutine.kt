package app.ui.screens

import b0.a1_2
import b0.l0_2

import app.wallpaper.data2.WallpaperUtils

class AutoAdvanceCoroutine(private val pagerState: l0_2) {
    suspend fun run() {
        // Waits one second per advance; with a single page the index stays at 0.
        kotlinx.coroutines.delay(1000L)
        val pagesSize = InitializeContinuation.pages.size
        val state = pagerState as a1_2
        // wrap around to the first page after the last one
        state.i(if (state.h() < pagesSize - 1) state.h() + 1 else 0)
    }
}
