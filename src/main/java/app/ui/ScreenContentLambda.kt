/*
 * Builds two composable bodies. The scaffold body applies the Scaffold's padding and consumes
 * those insets so its children do not pad for them again. It then stacks a top bar, the navigation
 * host, a bottom bar and a banner in one column, with the host taking the leftover height. The
 * refresh body layers an optional message banner over a paged lazy list inside a Box scope.
 */
package app.ui

import actions.AdActionLambda
import ads.AdEventSource
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import bars.BottomNavigationBar
import components.AdBanner
import components.AppNavHost
import components.MessageBanner
import defaults.bannerSlot
import drawer.DrawerLambda
import helpers.currentDestination
import links.LinkLambda
import lists.PagedListContent
import menus.NavControllerLambda
import paging.PagingItemsLambda
import screens.HomeTopBar
import tabs.NavItem
import kotlinx.coroutines.CoroutineScope

/** Scaffold body: top bar, navigation host, bottom bar and banner stacked in a column. */
fun scaffoldContentLambda(
    navController: NavHostController,
    onItemClick: (Any?) -> Unit,
    onAction: (Any?) -> Unit,
    context: Context,
    scope: CoroutineScope,
    adSource: AdEventSource,
    onAdFinished: () -> Unit,
    drawerState: DrawerState
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .consumeWindowInsets(padding)
    ) {
        // The top bar still shows in previews because it sits before the inspection-mode check,
        // and its three callbacks are created anew on each recomposition.
        HomeTopBar(
            onLinkClick = LinkLambda(context, 2),
            onAdClick = AdActionLambda(8, scope, adSource, onAdFinished),
            onMenuClick = DrawerLambda(scope, drawerState, 2)
        )
        // The navigation host and bars are left out of layout previews.
        if (!LocalInspectionMode.current) {
            // A weight of 1f gives the host all the height that the top bar, bottom bar and banner
            // leave after their measured sizes.
            AppNavHost(
                navController,
                modifier = Modifier.weight(1f),
                onItemClick = onItemClick,
                onAction = onAction
            )
            // The selected tab comes from the controller's current destination route, which is
            // null while there is no destination yet.
            BottomNavigationBar(
                items = NavItem.entries,
                currentRoute = currentDestination(navController)?.route,
                onSelect = NavControllerLambda(navController, 2)
            )
            // The banner slot comes last in the column, so it sits below the bottom bar.
            AdBanner(content = bannerSlot)
        }
    }
}

/** Pull-to-refresh body: an optional banner over the paged list. */
fun refreshContentLambda(
    modifier: Modifier,
    contentPadding: PaddingValues,
    showBanner: MutableState<Boolean>,
    bannerActive: State<Boolean>,
    items: LazyPagingItems<*>,
    scope: CoroutineScope,
    adSource: AdEventSource,
    onItemClick: (Any?) -> Unit
): @Composable BoxScope.() -> Unit = {
    if (showBanner.value) {
        // The banner is drawn only while showBanner holds true. A zIndex of 1 places it above the
        // list, and the alignment centres it horizontally and sets it halfway between the centre
        // and the top (vertical bias -0.5). Its action wraps the paged items.
        MessageBanner(
            bannerActive.value,
            false,
            stringResource(2131886221),
            stringResource(2131886111),
            PagingItemsLambda(items, 3),
            Modifier.zIndex(1f).align(BiasAlignment(0f, -0.5f))
        )
    }
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        content = PagedListContent(items, scope, adSource, onItemClick)
    )
}
