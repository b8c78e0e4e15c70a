/*
 * Holds the composables that fill the navigation graph's destinations. Each one takes the root
 * NavHostController and turns screen events into navigate or popBackStack calls on it. The
 * first-start language list goes on to onboarding and drops itself from the stack. The settings
 * copy of that list only goes back. The home shell runs a second, inner controller for its tabs
 * but sends preview, category detail, settings and search to the root controller. The subscription
 * offer marks onboarding as passed, clears the whole stack down to home and starts the billing
 * activity on top.
 */
package app.callbacks

import android.content.Intent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import ads.AdController
import app.compose.UiHelpers
import app.locale.AppLocaleProvider
import app.locale.PreferenceKeys
import app.navigation.routes.PreviewArgs
import app.ui.preview.WallpaperActionLambda
import app.theme.LocalAppColors
import app.ui.surfaceContentLambda
import app.ui2.LanguageAdPreloader
import app.ui2.LanguageUiState
import app.ui2.LocaleApplier
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.app.MainActivity
import com.solvevio.live.wallpaper4k.core.billing.BillingActivity
import com.solvevio.live.wallpaper4k.core.model.HomeDrawerEntry
import com.solvevio.live.wallpaper4k.features.language.LanguageViewModel
import functions.ContentFunction0
import functions.ContentFunction1
import helpers.currentAdEventSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.NavigationHost
import unnamed.SubscriptionScreen

// The destinations of the app's navigation graph (NavGraphBuilderAction kind 0).

@Composable
fun SplashScreen(navController: NavHostController) {
    // Takes the root controller, so the splash screen's navigation happens on the app graph.
    UiHelpers.SplashScreen(navController)
}

/**
 * Onboarding gets the root controller, so wherever NavigationHost navigates lands in this same
 * graph.
 */
@Composable
fun OnboardingScreen(navController: NavHostController) {
    NavigationHost(navController)
}

/** The language list of the first start; done applies the language and goes on to onboarding. */
@Composable
fun LanguageScreen(navController: NavHostController) {
    // No back arrow is shown here, so the back callback can stay empty.
    LanguageContent(showBack = false, onBack = {}) {
        // Popping up to "language" inclusive removes the language entry, so back from onboarding
        // does not return to the list.
        navController.navigate("onboarding") { popUpTo("language") { inclusive = true } }
    }
}

/** The language list opened from settings; done applies the language and goes back. */
@Composable
fun LanguageSettingScreen(navController: NavHostController) {
    // Back and done both pop. LanguageContent starts the locale apply just before it calls done.
    LanguageContent(showBack = true, onBack = { navController.popBackStack() }) {
        navController.popBackStack()
    }
}

/**
 * Shared body of both language screens. It reads the list state from the view model, preloads a
 * native ad once, and shows a top bar with an optional back arrow and a done check. A tap on a row
 * only writes the view model's currentLanguage; nothing is applied until done is pressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
private fun LanguageContent(showBack: Boolean, onBack: () -> Unit, onDone: () -> Unit) {
    val viewModel: LanguageViewModel = hiltViewModel()
    // Collected as Compose state, so each new emission recomposes the list and the selected
    // language that done will apply.
    val state by (viewModel.languageMap.value as kotlinx.coroutines.flow.StateFlow<LanguageUiState>).collectAsState()
    // This may be null, in which case the preloader gets a null native ad service.
    val adController = currentAdEventSource() as AdController?
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The Unit key starts the preload only when the screen enters composition, not on
    // recompositions. It runs in the remembered scope, which is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        scope.launch(block = LanguageAdPreloader(adController?.nativeAdService, context, null) as suspend CoroutineScope.() -> Unit)
    }
    // The done action launches LocaleApplier with the currently selected language in the view
    // model's scope and calls onDone straight away, without waiting for that job.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.language)) },
                navigationIcon = {
                    if (showBack) {
                        // Shown only on the settings path, where showBack is true.
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                    }
                },
                actions = {
                    IconButton(onClick = {
                        viewModel.viewModelScope.launch(
                            block = LocaleApplier(state.selectedLanguage, viewModel, null) as suspend CoroutineScope.() -> Unit,
                        )
                        onDone()
                    }) { Icon(Icons.Filled.Check, "Done") }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.background),
            )
        },
        containerColor = LocalAppColors.current.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
        content = DrawerLambda(state, { language: Any? -> viewModel.currentLanguage.value = language }, 0, adController)
            as @Composable (PaddingValues) -> Unit,
    )
}

/**
 * Language opens "language_setting", whose done pops back to this screen.
 */
@Composable
fun SettingsScreen(navController: NavHostController) {
    UiHelpers.SettingScreen(
        onNavigateUp = { navController.popBackStack() },
        navigateToLanguage = { navController.navigate("language_setting") },
    )
}

/**
 * The home shell: the navigation drawer over the scaffold of top bar, home navigation host, bottom
 * bar and banner. Wallpapers open the preview and categories their detail on the root controller.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeNavHost(rootNavController: NavHostController) {
    // The inner controller for the home tabs is separate from rootNavController. The tabs' back
    // stack therefore lives inside this shell.
    val navController = rememberNavController()
    // The drawer is closed on first composition. The drawer state is remembered, so it survives
    // recomposition.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // This must be non-null by the time the surface content is built, because it is passed there
    // with !!.
    val adSource = currentAdEventSource()
    // This is null until the inner graph has a current destination, and then no drawer entry is
    // highlighted.
    val route = navController.currentBackStackEntryAsState().value?.destination?.route
    // A reverse lookup in HOME_DRAWER_ROUTES. For example, route "collections" selects CATEGORIES.
    // Only the three routed entries can ever be highlighted.
    val selected = HOME_DRAWER_ROUTES.entries.firstOrNull { it.value == route }?.key
    // Built once per composition with the inner controller, the scope and the drawer state. Its
    // settings action navigates on the root controller instead.
    val onEntryClick = WallpaperActionLambda(navController, scope, { rootNavController.navigate("settings") }, context, drawerState, 4)
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet(drawerContainerColor = LocalAppColors.current.background) {
                (DrawerLambda(HOME_DRAWER_GROUPS, selected, onEntryClick, 0, 1) as @Composable ColumnScope.() -> Unit)(this)
            }
        },
    ) {
        // The lambda is built and invoked at once. Both navigation actions and the search callback
        // use rootNavController, so previews, details and search open over the whole shell.
        surfaceContentLambda(
            navController,
            NavGraphBuilderAction(rootNavController, 1),
            NavGraphBuilderAction(rootNavController, 4),
            context,
            scope,
            adSource!!,
            { rootNavController.navigate("search") },
            drawerState,
        )()
    }
}

/** The drawer's entries in their groups, the groups split by dividers. */
private val HOME_DRAWER_GROUPS = listOf(
    listOf(HomeDrawerEntry.WALLPAPERS, HomeDrawerEntry.CATEGORIES, HomeDrawerEntry.FAVORITES),
    listOf(HomeDrawerEntry.PREMIUM, HomeDrawerEntry.AUTO_WALLPAPER),
    listOf(HomeDrawerEntry.FEEDBACK, HomeDrawerEntry.PRIVACY_POLICY, HomeDrawerEntry.SETTINGS, HomeDrawerEntry.MORE_APPS),
)

/**
 * Route strings must match the inner graph's routes exactly, or the drawer shows no selection.
 * Entries without a route never appear in this map.
 */
private val HOME_DRAWER_ROUTES = mapOf(
    HomeDrawerEntry.WALLPAPERS to "home",
    HomeDrawerEntry.CATEGORIES to "collections",
    HomeDrawerEntry.FAVORITES to "favorites",
)

/**
 * The subscription offer at the end of onboarding: the premium screen opens over home. Onboarding
 * is now passed, so a later start goes straight home.
 */
@Composable
fun SubscriptionOffer(navController: NavHostController, screen: SubscriptionScreen) {
    // This cast requires the screen to be hosted in MainActivity; any other context throws
    // ClassCastException.
    val activity = LocalContext.current as MainActivity
    // Keyed by screen, so the steps run once per screen value and in this order: store the flag,
    // reset navigation, then open billing.
    LaunchedEffect(screen) {
        (activity.appDataStore as AppLocaleProvider).store.write(PreferenceKeys.onboardingIdKey, false)
        // Popping up to the graph's id inclusive empties the back stack, so home becomes the only
        // entry and back does not return to onboarding.
        navController.navigate("home_root") { popUpTo(navController.graph.id) { inclusive = true } }
        // The billing activity opens above MainActivity, and home is already in place underneath
        // it.
        activity.startActivity(Intent(activity, BillingActivity::class.java))
    }
}

/** The preview of the list it was opened from; its view model reads the entry's arguments. */
@Composable
fun PreviewScreen(navController: NavHostController, entry: NavBackStackEntry) {
    // hiltViewModel(entry) scopes the view model to this back stack entry. Each opened preview
    // gets its own instance, which is cleared when the entry is popped.
    app.compose.PreviewScreen(viewModel = hiltViewModel(entry), onNavigateUp = { navController.popBackStack() })
}

/**
 * A category's wallpapers (the lowered CategoryDetailRoute, its view model from this entry's
 * category_id): a wallpaper opens its preview, back goes back.
 */
@Composable
fun CategoryDetailScreen(navController: NavHostController, entry: NavBackStackEntry) {
    // Both callbacks are remembered per controller, so recomposition passes the same objects to
    // the route.
    val navigateToPreview = remember(navController) { ContentFunction1<PreviewArgs> { args -> NavGraphBuilderAction(navController, 1)(args) } }
    val onNavigateUp = remember(navController) { ContentFunction0 { navController.popBackStack() } }
    // The route is called with currentComposer and its flag arguments supplied explicitly.
    app.category.detail.CategoryDetailScreen.CategoryDetailRoute(null, navigateToPreview, onNavigateUp, currentComposer, 0, 1)
}

/** Search: a wallpaper result opens its preview, a category its detail. */
@Composable
fun SearchScreen(navController: NavHostController) {
    // Both result handlers navigate on this controller, and back pops this search entry.
    app.search.ui.SearchScreen(
        onNavigateToPreview = NavGraphBuilderAction(navController, 3),
        onPreviewReady = NavGraphBuilderAction(navController, 4),
        onNavigateBack = { navController.popBackStack() },
    )
}
