/*
 * Maps an integer kind to one of three screens and hands each the same onNavigate callback. The
 * values 0 and 1 pick fixed screens, and any other value, including a negative one, shows the
 * section list.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import pages.SectionListScreen
import pages.SectionScreen
import screens.CategoryGridScreen

/** Navigation destination content; [kind] selects which screen the route shows. */
fun routeLambda(
    kind: Int,
    onNavigate: (Any?) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    when (kind) {
        0 -> CategoryGridScreen(onNavigate = onNavigate)
        1 -> SectionScreen(onNavigate = onNavigate)
        else -> SectionListScreen(onNavigate = onNavigate)
    }
}
