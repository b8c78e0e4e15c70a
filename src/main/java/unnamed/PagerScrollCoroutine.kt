package unnamed

import androidx.compose.foundation.pager.PagerState

/** Scrolls the pager straight to the next page, or runs [onLastPage] on the last one. */
class PagerScrollCoroutine(private val pagerState: PagerState, private val pages: List<Any?>, private val onLastPage: () -> Unit) {

    suspend fun run() {
        if (pagerState.currentPage < pages.size - 1) {
            pagerState.scrollToPage(pagerState.currentPage + 1)
        } else {
            onLastPage()
        }
    }
}
