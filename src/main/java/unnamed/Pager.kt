package unnamed

import androidx.compose.foundation.pager.PagerState

// The pager members this package's compiled code names under their compiled names.

/** currentPage */
internal fun PagerState.j(): Int = currentPage

/** animateScrollToPage */
internal suspend fun PagerState.g(page: Int) = animateScrollToPage(page)
