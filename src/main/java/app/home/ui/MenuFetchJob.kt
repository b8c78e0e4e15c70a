/*
 * Suspends while the pager animates its scroll to the given page.
 */
package app.home.ui

import androidx.compose.foundation.pager.PagerState

suspend fun fetchMenu(
    state: PagerState,
    page: Int,
) {
    state.animateScrollToPage(page)
}
