/*
 * Draws one navigation drawer entry from a call in compiled form, with the composer passed in
 * explicitly. The static method hands the composer and a block to invokeComposable; the block
 * reads the theme colours and draws a single NavigationDrawerItem.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.compose.invokeComposable
import app.theme.LocalAppColors

object HomeDrawerKt {
    /** One drawer entry, in compiled form: its icon and title, highlighted while [selected]. */
    @JvmStatic
    fun filterChip(modifier: Modifier?, icon: Int, title: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            // Read inside the block, because a composition local can only be read during
            // composition.
            val colors = LocalAppColors.current
            // A null modifier becomes the plain Modifier. The icon keeps its own colours because
            // its tint is Unspecified. The container uses the banner background only while
            // selected and is transparent otherwise.
            NavigationDrawerItem(
                label = { Text(title) },
                selected = selected,
                onClick = onClick,
                modifier = modifier ?: Modifier,
                icon = { Icon(painterResource(icon), null, tint = Color.Unspecified) },
                colors = NavigationDrawerItemDefaults.colors(
                    selectedContainerColor = colors.bannerBackground,
                    unselectedContainerColor = Color.Transparent,
                    selectedTextColor = colors.textPrimary,
                    unselectedTextColor = colors.textSecondary,
                ),
            )
        }
    }
}
