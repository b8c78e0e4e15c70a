package app.menu

import androidx.compose.foundation.pager.PagerState

typealias MenuLoader = PagerState
