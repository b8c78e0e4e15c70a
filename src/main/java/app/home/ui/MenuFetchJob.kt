package app.home.ui

import K.M_2

suspend fun fetchMenu(
    state: M_2,
    page: Int,
) {
    state.animateScrollToPage(page)
}
