package app.navigation.routes

/** The home navigation's top-level destinations, the bottom bar's tabs and the drawer's first entries. */
enum class NavRoute(val route: String) {
    HOME("home"),
    COLLECTIONS("collections"),
    FAVORITES("favorites"),
}

