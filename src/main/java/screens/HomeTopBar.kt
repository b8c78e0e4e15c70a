/*
 * Draws the home screen's Material 3 top app bar using the app's theme locals. It keeps no state
 * and only forwards taps to the three callbacks.
 */
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.solvevio.live.wallpaper4k.R

/** The home top bar: the drawer's menu button, the app's name, and the search (after the ad whose turn it is) and rate buttons. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar(onLinkClick: () -> Unit, onAdClick: () -> Unit, onMenuClick: () -> Unit) {
    val colors = LocalAppColors.current
    // The search icon triggers onAdClick and the rate icon triggers onLinkClick. The caller
    // therefore decides what a search tap does, and swapping the two arguments swaps the buttons'
    // actions.
    TopAppBar(
        title = { Text(stringResource(R.string.app_name), style = LocalAppTypography.current.title) },
        navigationIcon = { IconButton(onClick = onMenuClick) { Icon(Icons.Filled.Menu, "Menu") } },
        actions = {
            IconButton(onClick = onAdClick) { Icon(Icons.Filled.Search, "Search") }
            IconButton(onClick = onLinkClick) { Icon(Icons.Filled.ThumbUp, "Rate") }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.topBarBackground, titleContentColor = colors.textPrimary),
    )
}
