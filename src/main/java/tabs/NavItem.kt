package tabs

import com.solvevio.live.wallpaper4k.R

/** The bottom bar's tabs: the home route each opens, its label and its icon, and a badge count (none). */
enum class NavItem(val id: String, val label: Int, val iconId: Int, val count: Int) {
    HOME("home", R.string.title_wallpapers, R.drawable.ic_wallpapers, 0),
    COLLECTIONS("collections", R.string.title_categories, R.drawable.ic_nav_categories, 0),
    FAVORITES("favorites", R.string.title_favorites, R.drawable.ic_favorite_border, 0),
}
