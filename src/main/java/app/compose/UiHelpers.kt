/*
 * Shared Compose building blocks for the app's screens: small layout helpers, ad banners, list and
 * settings rows, a premium banner, a permission prompt, the settings screen and the splash screen,
 * all hosted in the companion of an abstract class so callers reach them as UiHelpers members. The
 * screen-level functions take their view models from Hilt and hand data down to the smaller
 * content composables, which read colors and typography from the app theme locals. Ad-related
 * pieces first check LocalInspectionMode so previews never touch the ad manager. The splash flow
 * loads ads when it enters composition, releases them on dispose, and drives a tip rotation and an
 * animated progress value from effects keyed so each restarts only when its key changes.
 */
package app.compose

import app.ui2.Language
import ads.banner.BannerAdServiceImpl
import ads.AdController
import ads.createBannerView
import ads.rememberAdManager
import ads.rememberFullScreenAds
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.routes.CategoryDetailArgs
import app.navigation.routes.PreviewArgs
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.settings.SettingViewModel
import com.solvevio.live.wallpaper4k.features.splash.SplashViewModel
import app.insets.LocalWindowInsets
import components.PreviewPlaceholder
import core.SelectionIndicator
import core.SystemBarsEffect
import dagger.hilt.EntryPoints
import app.ui2.LanguageUiState
import language.languageItems
import language.scrollToSelectedLanguage
import navigation.homeGraph
import settings.SettingList
import settings.SettingTopBar
import settings.loadSettingAds
import splash.SplashLayout
import splash.awaitSplashAd
import splash.finishSplash
import splash.loadSplashAds
import splash.loadingTips
import splash.onSplashAdChanged
import splash.releaseSplashAds
import splash.rotateLoadingTip
import splash.runSplashProgress
import app.theme.AppFontFamily
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.runtime.getValue

abstract class UiHelpers {

    companion object {

        /**
         * Only callable inside a Row; the weight makes the spacer take its share of leftover
         * width, so with the default 1f and no other weighted children it pushes later items to
         * the far end.
         */
        @Composable
        fun RowScope.WeightSpacer(weight: Float = 1f) {
            Spacer(Modifier.weight(weight))
        }

        /**
         * Walks from the application context down the ContextWrapper chain until an Application is
         * found, then asks Hilt for the entry point on it. Throws IllegalStateException as soon as
         * a link in the chain is not a ContextWrapper, so a context with no Application beneath it
         * fails loudly rather than returning a wrong component.
         */
        fun <T> fromApplication(context: Context, entryPoint: Class<T>): T {
            val applicationContext = context.applicationContext
            val application: Application
            if (applicationContext is Application) {
                application = applicationContext
            } else {
                var current: Context = applicationContext
                // The check runs before each unwrap step, so a plain non-wrapper context is
                // rejected on the first pass without reading baseContext.
                do {
                    if (current !is ContextWrapper) {
                        throw IllegalStateException("Could not find an Application in the given context: $applicationContext")
                    }
                    current = current.baseContext
                } while (current !is Application)
                application = current as Application
            }
            return EntryPoints.get(application, entryPoint)
        }

        @Composable
        fun BannerAd(modifier: Modifier = Modifier, id: String, collapsible: Boolean = false) {
            // Previews have no ad SDK, so a placeholder is drawn and nothing below runs.
            if (LocalInspectionMode.current) {
                PreviewPlaceholder("Banner is not available in Inspect mode")
                return
            }
            val adManager = rememberAdManager()
            // A null manager leaves the config null, and the banner is still created; only an
            // explicit disabled flag hides it. A non-null manager must be an AdController whose
            // banner service is a BannerAdServiceImpl.
            val bannerConfig = if (adManager != null) (adManager as AdController).bannerAdService else null
            // Returning here emits nothing, so a disabled banner takes no space in the parent
            // layout.
            if (bannerConfig != null && !(bannerConfig as BannerAdServiceImpl).isEnabled()) {
                return
            }
            val context = LocalContext.current
            Box(modifier.fillMaxWidth()) {
                // The factory runs once when the view is first created; with no update block,
                // later changes to id, collapsible or bannerConfig do not rebuild the existing
                // banner view.
                AndroidView(
                    factory = { createBannerView(context, bannerConfig, id, collapsible) },
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center)
                )
            }
        }

        @Composable
        fun ActionItem(modifier: Modifier = Modifier, text: String, iconRes: Int, onClick: () -> Unit = {}) {
            // Padding is applied before clickable, so the outer 4dp ring is not part of the tap
            // area.
            Column(
                modifier = modifier.padding(4.dp).clickable { onClick() },
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(painterResource(iconRes), null, tint = LocalAppColors.current.iconTint)
                Text(text, style = LocalAppTypography.current.titleMedium)
            }
        }

        @Composable
        fun HomeNavHost(
            navController: NavHostController,
            startDestination: String = "home",
            modifier: Modifier = Modifier,
            navigateToPreview: (PreviewArgs) -> Unit,
            navigateToCategoryDetail: (CategoryDetailArgs) -> Unit
        ) {
            // The graph is registered under the route "home_root"; startDestination must name a
            // destination that homeGraph adds, or NavHost cannot resolve it.
            NavHost(
                navController = navController,
                startDestination = startDestination,
                modifier = modifier,
                route = "home_root"
            ) {
                homeGraph(navigateToPreview, navigateToCategoryDetail)
            }
        }

        @Composable
        fun PremiumBanner(modifier: Modifier = Modifier, onClick: () -> Unit = {}, onClose: () -> Unit = {}) {
            // Modifier order matters: clickable and background cover the full row, and the padding
            // that follows only insets the content inside the rounded background.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .background(LocalAppColors.current.bannerBackground, RoundedCornerShape(16.dp))
                    .padding(16.dp, 8.dp, 12.dp, 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(2131231044), null, Modifier.size(40.dp))
                Spacer(Modifier.width(10.dp))
                Column {
                    Text(
                        stringResource(2131886254),
                        color = Color(0xFFFFFFFB),
                        style = LocalAppTypography.current.titleLarge.copy(fontSize = 28.sp, fontWeight = FontWeight.Bold)
                    )
                    Text(
                        stringResource(2131886274),
                        color = Color(0xFFFFFFFB),
                        style = TextStyle(
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFontFamily,
                            lineHeight = 17.sp
                        )
                    )
                }
                Spacer(Modifier.weight(1f))
                // The close icon has its own clickable, so taps on it go to onClose rather than
                // the row's onClick; clickable comes before size and padding, giving a 32dp touch
                // target with the icon drawn inside 4dp of padding.
                Icon(
                    painterResource(2131230988),
                    null,
                    Modifier.clickable(onClick = onClose).size(32.dp).padding(4.dp),
                    tint = Color(0xFFFFFFFB)
                )
            }
        }

        @Composable
        fun LanguageItem(modifier: Modifier = Modifier, item: Language, selected: Boolean = false) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(LocalAppColors.current.itemBackground, RoundedCornerShape(12.dp))
                    .padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Color.Unspecified disables tinting so the flag keeps its own colors instead of
                // being recolored like the other icons.
                Icon(painterResource(item.flagRes), null, Modifier.size(28.dp), tint = Color.Unspecified)
                Text(
                    item.displayName,
                    Modifier.weight(1f),
                    color = Color(0xFFF9F9F9),
                    style = LocalAppTypography.current.bodyLarge
                )
                SelectionIndicator(selected)
            }
        }

        @Composable
        fun LanguageList(
            modifier: Modifier = Modifier,
            languageUiState: LanguageUiState,
            onClick: (Language) -> Unit,
            listState: LazyListState = rememberLazyListState()
        ) {
            val insets = LocalWindowInsets.current
            // Keyed on the first language rather than Unit, so the scroll runs again when the list
            // changes its head, for example when it goes from empty (key null) to loaded (key the
            // first item), which lets the list scroll to the selection once data arrives.
            LaunchedEffect(languageUiState.languages.firstOrNull()) {
                scrollToSelectedLanguage(languageUiState, listState)
            }
            LazyColumn(
                modifier = Modifier.windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal)).then(modifier),
                state = listState,
                contentPadding = PaddingValues(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                languageItems(languageUiState, onClick)
            }
        }

        @Composable
        fun PermissionRequest(
            isLoading: Boolean,
            showProgress: Boolean,
            explanation: String,
            ctaAction: String,
            onCtaClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            Column(
                modifier = modifier.width(IntrinsicSize.Max).wrapContentSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The indicator is only composed when showProgress is true, so it adds no space to
                // the column when hidden.
                if (showProgress) {
                    CircularProgressIndicator(
                        modifier = Modifier.graphicsLayer { alpha = if (showProgress) 1f else 0f },
                        color = LocalAppColors.current.primary
                    )
                }
                Image(painterResource(2131231054), null)
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        stringResource(2131886507),
                        color = Color(0xFFF9F9F9),
                        style = LocalAppTypography.current.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                    )
                    Text(
                        explanation,
                        color = Color(0xFFB3B3C4),
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.bodyMedium
                    )
                }
                // The button is disabled while isLoading is true, which blocks repeat taps until
                // the caller clears the flag.
                Button(
                    onClick = onCtaClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isLoading,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = LocalAppColors.current.primary,
                        contentColor = Color(0xFF131218)
                    ),
                    contentPadding = PaddingValues(8.dp, 10.dp, 8.dp, 10.dp)
                ) {
                    Text(ctaAction)
                }
            }
        }

        @Composable
        fun SettingItem(
            modifier: Modifier = Modifier,
            title: String,
            description: String,
            onClick: () -> Unit,
            enabled: Boolean = true,
            insets: WindowInsets = LocalWindowInsets.current
        ) {
            // Clickable comes before the inset padding, so the horizontal inset area is also
            // tappable; when enabled is false the whole item ignores taps.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabled, onClick = onClick)
                    .windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal))
                    .padding(bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    title,
                    color = Color(0xFFF9F9F9),
                    fontWeight = FontWeight.Medium,
                    style = LocalAppTypography.current.titleMedium
                )
                Text(
                    description,
                    color = Color(0xFFB3B3C4),
                    fontWeight = FontWeight.Medium,
                    style = LocalAppTypography.current.bodySmall
                )
            }
        }

        @Composable
        fun SettingScreen(
            viewModel: SettingViewModel = hiltViewModel(),
            onNavigateUp: () -> Unit,
            navigateToLanguage: () -> Unit
        ) {
            // A null language from the view model, such as before the stored choice is read, falls
            // back to Language.ENGLISH so the content always gets a value.
            val selectedLanguage by viewModel.selectedLanguage.collectAsState()
            SettingContent(onNavigateUp, navigateToLanguage, selectedLanguage ?: Language.ENGLISH)
        }

        @Composable
        fun SettingContent(onNavigateUp: () -> Unit, navigateToLanguage: () -> Unit, selectedLanguage: Language) {
            val context = LocalContext.current
            val fullScreenAds = rememberFullScreenAds()
            // Keyed on Unit, the ad load starts once each time the content enters composition and
            // is not repeated on recomposition.
            LaunchedEffect(Unit) {
                loadSettingAds(fullScreenAds, context)
            }
            // The container color comes from the app palette while contentColor comes from the
            // Material color scheme, so both themes must be provided above this screen.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = { SettingTopBar(onNavigateUp) },
                containerColor = LocalAppColors.current.background,
                contentColor = MaterialTheme.colorScheme.onBackground
            ) { padding ->
                SettingList(padding, selectedLanguage, navigateToLanguage, context)
            }
        }

        @Composable
        fun RowScope.HorizontalSpacer(width: Dp) {
            Spacer(Modifier.width(width))
        }

        @Composable
        fun SplashScreen(navController: NavController, viewModel: SplashViewModel = hiltViewModel()) {
            SystemBarsEffect()
            val adManager = rememberAdManager()
            // The release is tied to leaving composition, so ads loaded by the effect below are
            // released when the splash screen is removed, including when navigation moves away
            // before loading finishes.
            DisposableEffect(Unit) {
                onDispose { releaseSplashAds(adManager) }
            }
            LaunchedEffect(Unit) {
                loadSplashAds(adManager)
            }
            val context = LocalContext.current
            // The context is captured here and passed to finishSplash together with the view model
            // and nav controller when the splash content reports it is done.
            SplashContent(onFinished = { finishSplash(viewModel, navController, context) })
        }

        @Composable
        fun SplashContent(modifier: Modifier = Modifier, onFinished: () -> Unit = {}) {
            val adLoaded: Boolean
            // LocalInspectionMode does not change during a composition, so remembering state only
            // in the else branch keeps the call order stable; previews treat the ad as never
            // loaded.
            if (LocalInspectionMode.current) {
                adLoaded = false
            } else {
                val adManager = rememberAdManager()
                val loaded = remember { mutableStateOf(false) }
                LaunchedEffect(Unit) {
                    awaitSplashAd(adManager, loaded)
                }
                adLoaded = loaded.value
            }
            // Keyed on adLoaded, this runs once with the first value and again each time the value
            // flips, for example false on entry and then true once awaitSplashAd updates the
            // state.
            LaunchedEffect(adLoaded) {
                onSplashAdChanged(adLoaded, onFinished)
            }

            val tipScope = rememberCoroutineScope()
            val tipIndex = remember { mutableIntStateOf(0) }
            // Keyed on the tip index, the effect restarts each time the index changes, so
            // rotateLoadingTip is relaunched after every step with the current index state.
            LaunchedEffect(tipIndex.intValue) {
                rotateLoadingTip(tipScope, tipIndex)
            }
            // The index is read directly into loadingTips, so whatever rotateLoadingTip writes
            // must stay within the list's bounds or this lookup throws.
            val tipRes = loadingTips[tipIndex.intValue]

            val progressScope = rememberCoroutineScope()
            val progressTarget = remember { mutableFloatStateOf(0f) }
            // A Float divided by a Long gives a Float here, 100f / 8000 = 0.0125f;
            // rememberUpdatedState hands runSplashProgress a State rather than a bare number.
            val progressStep = rememberUpdatedState(100f / 8000L)
            // The displayed progress glides toward progressTarget over 100ms with linear easing
            // each time the target changes, so jumps in the target show as smooth movement.
            val animatedProgress = animateFloatAsState(
                progressTarget.floatValue,
                tween(100, easing = LinearEasing),
                label = ""
            )
            // Launched once per composition entry; the empty lambda is passed as
            // runSplashProgress's callback argument, so no extra action is attached to it here.
            LaunchedEffect(Unit) {
                runSplashProgress(progressScope, {}, progressTarget, progressStep)
            }
            val progress = animatedProgress.value

            Column(Modifier.background(LocalAppColors.current.background).fillMaxSize()) {
                // The caller's modifier goes on the ConstraintLayout, not the outer Column, so the
                // background always fills the screen whatever modifier is passed.
                ConstraintLayout(modifier.fillMaxSize()) {
                    SplashLayout(tipRes, progress)
                }
            }
        }

    }
}
