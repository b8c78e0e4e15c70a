/*
 * Runs an onboarding pager that shows a fixed list of info cards, plus a possible ad placeholder
 * page, and a bottom bar that advances pages and calls a completion callback after the last one.
 * ListContent picks which pages stay, based on native ad state and remote config. It measures its
 * bottom column so each card's text sits above it, and chooses extra content under the bar from
 * config's onboardingAdType. NavigationHost requests an ad session once and, on completion,
 * navigates to the subscription screen. CardItem draws one page: image, gradients, title and text.
 */
package unnamed

import app.theme.LocalAppTypography
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppColors
import com.solvevio.live.wallpaper4k.R

import app.math.transform.BannerAdIds

import ads.AdController

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import banner.AppBanner

import app.compose2.AppUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import locals.ComposeLayoutHelper

import ads.nativead.NativeAdLoader

import onboarding.AddCardItem
import onboarding.CardData


import typography.AppTextStyles

import app.ui.graphics.w_2

import widgets.AnimateIcon
import widgets.ContentDeviceIcon
import widgets.PagerBottomBar
import widgets.PreviewWall
import widgets.ThemeColorsScreenThree
import ads.getConfig
import ads.nativeAd
import ads.RequestSession

/**
 * AddCardItem is the only entry that is not a CardData, and ListContent may remove it, so the
 * pager shows either 3 or 4 pages.
 */
val items = listOf(
    CardData(R.string.ob_info_title_1, R.string.ob_info_text_1, R.drawable.ic_ob1),
    CardData(R.string.ob_info_title_2, R.string.ob_info_text_2, R.drawable.ic_ob2),
    AddCardItem,
    CardData(R.string.ob_info_title_3, R.string.ob_info_text_3, R.drawable.ic_ob3),
)

@Composable
fun ListContent(onDone: () -> Unit, modifier: Modifier = Modifier) {
    val adEventSource = ComposeLayoutHelper.currentAdEventSource()
    val adRequestHolder = ComposeLayoutHelper.currentAdRequestHolder()
    // Collecting the native ad flow as state makes the remember block below recompute whenever the
    // ad value changes; with no holder this stays null.
    val nativeAdState = (adRequestHolder as NativeAdLoader?)?.nativeAd?.collectAsState()

    // The ad page stays only while a native ad is loaded and full-screen onboarding ads are not disabled
    val result = remember(nativeAdState?.value) {
        // Works on a copy so the shared items list is never mutated. Traces: no ad gives 3 pages;
        // ad loaded with null config or no adEventSource keeps 4 pages; ad loaded with full-screen
        // disabled gives 3.
        items.toMutableList().apply {
            if (nativeAdState?.value != null) {
                if (adEventSource != null) {
                    val config = (adEventSource as AdController).getConfig()
                    if (config != null && !config.isOnboardingFullScreenEnable) remove(AddCardItem)
                }
            } else remove(AddCardItem)
        }
    }

    // Starts at zero and is replaced by the bottom column's measured height, which CardItem uses
    // as padding so card text is not covered.
    var windowInsets by remember { mutableStateOf(WindowInsets(0.dp)) }
    // pageCount reads result.size lazily, so the pager follows result when the ad state changes.
    val pagerState = rememberPagerState(
        pageCount = { result.size },
        initialPage = 0
    )
    val scope = rememberCoroutineScope()
    // Flips to true once, after the first composition, via the effect below, and is passed to both
    // PagerBottomBar calls.
    var currentPage by remember { mutableStateOf(false) }
    // True only on the AddCardItem page; when that item was removed, indexOf returns -1 and this
    // is always false. With 4 pages it is true on index 2, not on the final index 3.
    val isLastPage = result.indexOf(AddCardItem) == pagerState.currentPage

    var isBannerLoaded by remember { mutableStateOf(false) }
    // Restarted on every page change, which cancels a pending delay; on non-ad pages the flag
    // becomes true after 2000 ms and is never reset. If the user leaves every page within 2 s, the
    // flag is still false on reaching the ad page.
    LaunchedEffect(pagerState.currentPage) {
        if (!isLastPage) {
            delay(2000)
            isBannerLoaded = true
        }
    }
    LaunchedEffect(Unit) {
        currentPage = true
    }
    AppUtils.SystemBarsEffect()
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The ad page is rendered with a placeholder CardData built from existing resources; the
        // when covers both kinds of list entry.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { position ->
            CardItem(
                windowInsets = windowInsets,
                data = when (result[position]) {
                    is CardData -> result[position] as CardData
                    AddCardItem -> CardData(
                        R.string.ob_info_title_1,
                        R.string.ob_info_text_3,
                        R.drawable.ic_ob3
                    )
                }
            )
        }
        // Sits at the top on the ad page and at the bottom elsewhere; its measured height feeds
        // windowInsets on every layout.
        Column(
            modifier = Modifier
                .align(if (isLastPage) Alignment.TopCenter else Alignment.BottomCenter)
                .onGloballyPositioned { coordinates ->
                    windowInsets = WindowInsets(bottom = coordinates.size.height)
                }
        ) {
            // On the ad page the bar fades in only once the delayed flag is set; on other pages
            // this block renders nothing.
            AnimatedContent(
                targetState = isBannerLoaded,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "content"
            ) { targetVisible ->
                if (isLastPage && targetVisible) {
                    PagerBottomBar(
                        pagerState,
                        {
                            // Advances one page, or calls onDone when already on index result.size
                            // - 1.
                            scope.launch {
                                if (pagerState.currentPage < result.size - 1) pagerState.animateScrollToPage(
                                    pagerState.currentPage + 1
                                ) else onDone()
                            }
                        },
                        currentPage,
                        Modifier
                    )
                }
            }
            // Same advance-or-finish bar on non-ad pages, with vertical padding.
            if (!isLastPage) {
                PagerBottomBar(
                    pagerState,
                    {
                        scope.launch {
                            if (pagerState.currentPage < result.size - 1) pagerState.animateScrollToPage(
                                pagerState.currentPage + 1
                            ) else onDone()
                        }
                    },
                    currentPage,
                    Modifier.padding(vertical = 16.dp)
                )
            }
            // Only "0", "1" and "2" add content; any other value, or a null config or source, adds
            // nothing below the bar.
            when ((adEventSource as AdController?)?.getConfig()?.onboardingAdType) {
                "0" -> {
                    when (pagerState.currentPage) {
                        0 -> {
                            ContentDeviceIcon()
                        }

                        1 -> {
                            // The assertion relies on the config being non-null because the outer
                            // when matched a string from it.
                            if (
                                (adEventSource as AdController).getConfig()!!.showPage2OnboardingNative
                            ) {
                                PreviewWall()
                            }
                        }

                        else -> {
                            // Later pages show the preview except on the ad page.
                            if (!isLastPage) {
                                PreviewWall()
                            }
                        }
                    }
                }

                "1" -> {
                    when (pagerState.currentPage) {
                        0 -> {
                            AnimateIcon()
                        }

                        1 -> {
                            if (
                                (adEventSource as AdController).getConfig()!!.showPage2OnboardingNative
                            ) {
                                ThemeColorsScreenThree()
                            }
                        }

                        else -> {
                            if (!isLastPage) {
                                ThemeColorsScreenThree()
                            }
                        }
                    }
                }

                "2" -> {
                    // The banner shows on every page except the ad page.
                    if (!isLastPage) {
                        AppBanner(adId = BannerAdIds.ONBOARD_BANNER)
                    }
                }
            }
        }
    }
}

/**
 * Hosts the onboarding pager and leads to the subscription screen when it finishes.
 */
@Composable
fun NavigationHost(navController: NavController) {
    val scope = rememberCoroutineScope()
    val adEventSource = ComposeLayoutHelper.currentAdEventSource()

    // Keyed on Unit, so the session is requested once per entry into composition.
    LaunchedEffect(Unit) {
        adEventSource?.RequestSession()
    }
    val context = LocalContext.current
    ListContent(
        onDone = {
            scope.launch {
                // popUpTo with inclusive removes the onboarding destination from the back stack,
                // so back does not return to it; launchSingleTop avoids stacking a second copy of
                // the target.
                val newScreen = SubscriptionScreen(SubScreenType.ONBOARD)
                navController.navigate(newScreen) {
                    popUpTo(OnboardScreen) { inclusive = true }
                    launchSingleTop = true
                }
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Draws one onboarding page, with its text lifted by the given insets.
 */
@Composable
fun CardItem(
    data: CardData, windowInsets: WindowInsets
) {
    // The base gradient shows only where the cropped image leaves transparent areas.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        w_2(w_2.e), w_2(w_2.d)
                    )
                )
            )
    ) {
        Image(
            painter = painterResource(data.imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Overlay gradient over the bottom three quarters, drawn above the image and below the
        // text column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.75f)
                .align(Alignment.BottomStart)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            w_2(w_2.h), w_2(w_2.b)
                        )
                    )
                )
        )
        // Padding from windowInsets places the texts just above the bottom column measured in
        // ListContent.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(windowInsets.asPaddingValues())
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(data.titleRes),
                color = AppColors.LocalColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(data.textRes),
                color = AppColors.LocalColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTextStyles.subtitle
            )
        }
    }

}
