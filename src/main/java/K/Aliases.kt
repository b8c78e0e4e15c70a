package K

typealias M_2 = androidx.compose.foundation.pager.PagerState
