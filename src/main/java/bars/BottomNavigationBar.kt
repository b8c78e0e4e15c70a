/*
 * Fills a Material NavigationBar on the theme's background colour. Its row content is a
 * DrawerLambda instance cast to the composable RowScope type, a cast the function's suppression
 * lets through unchecked.
 */
package bars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import app.callbacks.DrawerLambda
import app.theme.LocalAppColors
import tabs.NavItem

/** The home tabs, the one on [currentRoute] selected: DrawerLambda's bar items. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BottomNavigationBar(items: List<NavItem>, currentRoute: String?, onSelect: (Any?) -> Unit) {
    NavigationBar(
        containerColor = LocalAppColors.current.background,
        content = DrawerLambda(items, currentRoute, onSelect, 0, 0) as @Composable RowScope.() -> Unit,
    )
}
