package menus

import androidx.navigation.NavHostController
import app.callbacks.NavOptionsLambda
import tabs.NavItem

/** Kind 2 opens a bottom-bar tab, keeping one copy of it and each tab's saved state. */
class NavControllerLambda(private val navController: NavHostController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        navController.navigate((item as NavItem).id, NavOptionsLambda.NAV_OPTIONS)
    }
}
