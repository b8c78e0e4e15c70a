package helpers

import androidx.compose.runtime.Composable
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import ads.AdEventSource
import ads.LocalAdEventSource

/** The destination [navController] shows now, followed as it changes. */
@Composable
fun currentDestination(navController: NavHostController): NavDestination? =
    navController.currentBackStackEntryAsState().value?.destination

/** The ad manager the activity hands down. */
@Composable
fun currentAdEventSource(): AdEventSource? = LocalAdEventSource.current
