/*
 * Compares pagerState.j() with the last page index and either moves forward or calls onLastPage.
 * With 3 pages, a j() of 1 leads to g(2), while a j() of 2 calls onLastPage.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

class PagerAdvanceCoroutine(private val pagerState: PagerState, private val pages: List<Any?>, private val onLastPage: () -> Unit) {

    suspend fun run() {
        if (pagerState.j() < pages.size - 1) {
            pagerState.g(pagerState.j() + 1)
        } else {
            onLastPage()
        }
    }
}
