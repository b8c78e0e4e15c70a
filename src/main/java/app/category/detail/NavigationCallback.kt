/*
 * Navigation action that screens receive as a plain callback. `kind` picks what it does, and any
 * kind above 4 opens the language settings route.
 */
package app.category.detail

import app.navigation.routes.NavRoute
import androidx.navigation.NavHostController
import app.ui.layout.ComposeLayoutHelper

// Navigation action shared by several screens; `kind` selects which one runs.
class NavigationCallback(
    private val navigator: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navigator.popBackStack()
            1 -> ComposeLayoutHelper.navigateTo(navigator, NavRoute.HOME)
            // Any exception thrown while popping is caught and dropped here.
            2 -> runCatching { navigator.popBackStack() }
            3 -> navigator.popBackStack()
            4 -> navigator.popBackStack()
            else -> navigator.navigate("language_setting")
        }
    }
}
