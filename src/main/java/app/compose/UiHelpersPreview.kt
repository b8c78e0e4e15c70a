// The preview screen's composables, moved out of UiHelpers' companion; their steps are the preview
// screen's helpers (preview.*).
package app.compose

import ads.rememberAdManager
import ads.rememberFullScreenAds
import android.Manifest
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import app.compose.UiHelpers.Companion.ActionItem
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.SingletonImageLoader
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.preview.PreviewViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import components.BottomBanner
import components.MessageDialog
import components.PreviewPlaceholder
import core.ObserveAsEvents
import dagger.hilt.EntryPoints
import di.PlayerEntryPoint
import effects.OnValueChange
import player.createPlayerView
import preview.PreviewModeAction
import preview.PreviewNavigationIcon
import preview.currentWallpaperOf
import preview.keepPlayerActive
import preview.loadWallpaperVideo
import preview.navigateBackWithAd
import preview.onPreviewEvent
import preview.onStoragePermissionResult
import preview.onWallpaperSetResult
import preview.preloadPreviewAds
import preview.saveCurrentWallpaper
import preview.saveWallpaperWithPermission
import preview.setWallpaperWithAd
import preview.syncPlayback
import preview.trackPlayerLoading
import preview.trackStoragePermissionRationale
import app.theme.LocalAppColors
import timber.log.Timber

/**
 * Wraps the given ExoPlayer in a platform player view. The AndroidView has no update block, so its
 * factory runs once per view: later changes to exoPlayer, useController, resizeMode or
 * lifecycleOwner do not reach a view that already exists. The caller owns the player. Nothing here
 * releases it, which is why LiveWallpaper pairs its player with a DisposableEffect.
 */
@Composable
fun VideoPlayer(
    modifier: Modifier,
    exoPlayer: ExoPlayer,
    useController: Boolean = false,
    resizeMode: Int = 4,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // Inspection mode shows a placeholder instead of a player view.
    if (LocalInspectionMode.current) {
        PreviewPlaceholder("Exoplayer")
    } else {
        AndroidView(
            factory = { context -> createPlayerView(context, useController, exoPlayer, resizeMode, lifecycleOwner) },
            modifier = modifier
        )
    }
}

/**
 * Draws one live wallpaper into the surrounding Box: a video player when playVideo is true, with
 * the thumbnail and a spinner layered on top while loading lasts. The BoxScope receiver is needed
 * for the spinner's align call and for WallpaperImage, which is itself a BoxScope extension. The
 * same modifier goes to the player and the thumbnail, so the two overlap exactly.
 */
@Composable
fun BoxScope.LiveWallpaper(modifier: Modifier = Modifier, wallpaper: WallpaperModel, playVideo: Boolean = false) {
    // A player exists only while playVideo is true. When playVideo turns false, the
    // remembered player leaves composition and the DisposableEffect releases it.
    val exoPlayer: ExoPlayer?
    if (playVideo) {
        val context = LocalContext.current
        // The builder comes from Hilt through EntryPoints on the application context. Because this
        // remember sits inside the if, turning playVideo off and on again looks the builder up
        // again and builds a new player.
        val playerBuilder by remember {
            mutableStateOf(
                EntryPoints.get(context.applicationContext, PlayerEntryPoint::class.java).exoPlayerBuilder()
            )
        }
        // There is no key, so this instance lives as long as the branch stays composed. The
        // DisposableEffect is keyed on this exact instance, so each player built here is released
        // once.
        val player = remember { playerBuilder.build() }
        DisposableEffect(player) {
            onDispose { player.release() }
        }
        // Runs keepPlayerActive for as long as this player stays in composition. The coroutine is
        // cancelled when playVideo turns false or the page leaves composition.
        LaunchedEffect(player, null) { keepPlayerActive(player) }
        exoPlayer = player
    } else {
        exoPlayer = null
    }
    // Restarts whenever the player or the video URL changes, beginning again from loading
    // = true.
    val isLoading = produceState(initialValue = true, exoPlayer, wallpaper.resourceUrl) {
        trackPlayerLoading(exoPlayer)
    }
    // Calls syncPlayback each time the loading value changes. It passes the State object itself,
    // not the Boolean read here.
    OnValueChange(isLoading.value) { syncPlayback(exoPlayer, isLoading) }
    // playVideo is not a key, but flipping it switches exoPlayer between a player and null, so
    // this effect still reruns. It is keyed like the produceState above, so a new URL reloads the
    // video and resets loading together.
    LaunchedEffect(exoPlayer, wallpaper.resourceUrl) {
        loadWallpaperVideo(playVideo, exoPlayer, wallpaper)
    }
    if (exoPlayer != null) {
        // The third argument turns the player controller on. resizeMode keeps its default.
        VideoPlayer(modifier, exoPlayer, true)
    }
    // The thumbnail and spinner are drawn after the player, so they cover it until loading
    // ends.
    if (isLoading.value) {
        WallpaperImage(modifier, wallpaper.thumbUrl)
        CircularProgressIndicator(
            modifier = Modifier.width(64.dp).align(Alignment.Center),
            color = LocalAppColors.current.primary
        )
    }
}

/**
 * A top bar with an empty title. Both its navigation icon and its single action are chosen from
 * previewMode by the preview helpers, and its container colour comes from the app theme.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreviewTopBar(
    previewMode: Boolean = false,
    onNavigateUp: () -> Unit,
    togglePreview: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = { PreviewNavigationIcon(previewMode, onNavigateUp) },
        actions = { PreviewModeAction(previewMode, togglePreview) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.topBarBackground)
    )
}

/**
 * The panel under a static or live wallpaper. It has two actions of equal weight in a row, each
 * taking half the width, above a full-width set-wallpaper button. The background is the theme
 * background at 35% alpha, so the wallpaper stays visible through the panel.
 */
@Composable
fun PreviewActions(
    modifier: Modifier = Modifier,
    onSetWallpaper: () -> Unit = {},
    isFavorite: Boolean,
    toggleFavorite: () -> Unit,
    saveWallpaper: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.background.copy(alpha = 0.35f), RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            ActionItem(Modifier.weight(1f), stringResource(2131886265), 2131230992, { saveWallpaper() })
            // The favourite item swaps between two drawables depending on isFavorite. The caller's
            // toggleFavorite is passed on unwrapped.
            ActionItem(
                Modifier.weight(1f),
                stringResource(2131886250),
                if (isFavorite) 2131230993 else 2131230994,
                toggleFavorite
            )
        }
        Button(
            onClick = { onSetWallpaper() },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = LocalAppColors.current.primary,
                contentColor = LocalAppColors.current.background
            ),
            contentPadding = PaddingValues(8.dp, 10.dp, 8.dp, 10.dp)
        ) {
            Text(stringResource(2131886261))
        }
    }
}

/**
 * One pager page. It picks the background, layers the top bar and the action panel over it, and
 * binds this page's wallpaper into each callback, so callers learn which wallpaper was acted on
 * without tracking the page.
 */
@Composable
fun PreviewContent(
    wallpaper: WallpaperModel,
    previewMode: Boolean,
    togglePreview: () -> Unit,
    onNavigateUp: () -> Unit,
    setWallpaper: (WallpaperModel) -> Unit,
    toggleFavorite: (WallpaperModel) -> Unit,
    saveWallpaper: (WallpaperModel) -> Unit,
    screenWindowInsets: WindowInsets,
    isCurrentPage: Boolean
) {
    Box(Modifier.fillMaxSize()) {
        // zIndex −1 keeps the background under the top bar (1) and the actions column.
        // clip keeps the media from drawing outside the box.
        val backgroundModifier = Modifier.matchParentSize().graphicsLayer { clip = true }.zIndex(-1f)
        if (wallpaper.isLive) {
            // Some Vivo devices cannot play the live preview; they get the thumbnail instead.
            if (Build.VERSION.SDK_INT >= 23 && !Build.MANUFACTURER.equals("Vivo", ignoreCase = true)) {
                // Only the current page plays video; neighbouring pages kept composed by
                // the pager get playVideo = false.
                LiveWallpaper(backgroundModifier, wallpaper, isCurrentPage)
            } else {
                WallpaperImage(backgroundModifier, wallpaper.thumbUrl)
            }
        } else {
            // Static wallpapers load resourceUrl, the full image, while live wallpapers that
            // cannot play fall back to thumbUrl.
            WallpaperImage(backgroundModifier, wallpaper.resourceUrl)
        }
        PreviewTopBar(previewMode, onNavigateUp, togglePreview, Modifier.zIndex(1f))
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The actions slide by their own height, so they enter from just below the
            // bottom edge and leave the same way.
            AnimatedVisibility(
                visible = !previewMode,
                enter = fadeIn() + slideIn(spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))) {
                    IntOffset(0, it.height)
                },
                exit = fadeOut() + slideOut(spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))) {
                    IntOffset(0, it.height)
                }
            ) {
                PreviewActions(
                    onSetWallpaper = { setWallpaper(wallpaper) },
                    isFavorite = wallpaper.isFavorite,
                    toggleFavorite = { toggleFavorite(wallpaper) },
                    saveWallpaper = { saveWallpaper(wallpaper) }
                )
            }
            Timber.d(screenWindowInsets.toString())
        }
    }
}

/**
 * Builds the preview screen's shared state and hands the pager its callbacks. That state covers
 * the ad manager, the paged wallpapers, the pager position, the storage permission, the
 * set-wallpaper launcher and the result dialog. Set and save go through ad-aware helpers that
 * receive the coroutine scope and ad manager created here.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PreviewScreen(viewModel: PreviewViewModel = hiltViewModel(), onNavigateUp: () -> Unit) {
    val adManager = rememberAdManager()
    val scope = rememberCoroutineScope()
    val wallpapers = viewModel.wallpapers.collectAsLazyPagingItems()
    val context = LocalContext.current
    // The page count is read through the lambda, so the pager grows as paging loads more
    // items.
    val pagerState = rememberPagerState(initialPage = viewModel.previewArgs.initialPage) { wallpapers.itemCount }
    val fullScreenAds = rememberFullScreenAds()
    // Recomputed whenever the page or the paging items object changes.
    val currentWallpaper = remember(pagerState.currentPage, wallpapers) {
        derivedStateOf { currentWallpaperOf(wallpapers, pagerState) }
    }
    // This is handed the current-page state, not the wallpaper whose save button was tapped. A
    // grant that arrives after a swipe therefore refers to whatever page is current then.
    val onPermissionGranted = { saveCurrentWallpaper(viewModel, currentWallpaper) }

    val showRationale = remember { mutableStateOf(false) }
    // lateinit lets the result callback reach the permission state that the same call
    // returns. The callback runs only after the assignment.
    lateinit var storagePermission: PermissionState
    // The two empty lambdas and showRationale are passed straight through to
    // onStoragePermissionResult.
    storagePermission = rememberPermissionState("android.permission.WRITE_EXTERNAL_STORAGE") { granted ->
        onStoragePermissionResult(granted, onPermissionGranted, storagePermission, {}, {}, showRationale)
    }
    // Keyed on the rationale flag, so the tracking helper reruns each time that flag flips.
    LaunchedEffect(storagePermission.status.shouldShowRationale) {
        trackStoragePermissionRationale(storagePermission, showRationale)
    }

    // These two flags are written by both the view model event handler and the set-wallpaper
    // result callback. The dialog below reads them.
    val isSaved = remember { mutableStateOf(false) }
    val showResultDialog = remember { mutableStateOf(false) }
    ObserveAsEvents(viewModel.events) { event ->
        onPreviewEvent(event, scope, isSaved, showResultDialog)
    }
    // The launcher is registered during composition. setWallpaperWithAd receives it to start the
    // system activity, and the result comes back through onWallpaperSetResult.
    val setWallpaperLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onWallpaperSetResult(result, scope, viewModel, adManager, isSaved, showResultDialog)
    }
    // The message is one of two strings chosen by isSaved. Dismissing clears only the visibility
    // flag, so isSaved keeps its value until the next event or result writes it.
    if (showResultDialog.value) {
        MessageDialog(
            message = stringResource(if (isSaved.value) 2131886267 else 2131886269),
            onDismiss = { showResultDialog.value = false }
        )
    }
    // The up button and system back share this single lambda, so both leave through the same
    // ad-aware path.
    val navigateBack: () -> Unit = {
        navigateBackWithAd(scope, adManager, fullScreenAds, context, onNavigateUp)
    }
    // The Unit key runs this once, when the screen first enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        preloadPreviewAds(adManager)
    }
    // System back goes through the same path as the up button, ad included.
    BackHandler { navigateBack() }
    // toggleFavorite goes straight to the view model with no ad step. Set and save are wrapped so
    // that each call carries scope, adManager and the wallpaper the page bound.
    PreviewPager(
        wallpapers = wallpapers,
        onNavigateUp = navigateBack,
        setWallpaper = { wallpaper ->
            setWallpaperWithAd(scope, adManager, viewModel, context, setWallpaperLauncher, wallpaper)
        },
        toggleFavorite = viewModel::toggleFavorite,
        saveWallpaper = { wallpaper ->
            saveWallpaperWithPermission(scope, adManager, storagePermission, viewModel, currentWallpaper, wallpaper)
        },
        pageState = pagerState
    )
}

/**
 * Owns state shared by every page: a single previewMode flag, so hiding the actions on one page
 * hides them on all pages and the choice survives swiping. It also holds the banner-derived bottom
 * inset that keeps the pages clear of the banner.
 */
@Composable
fun PreviewPager(
    wallpapers: LazyPagingItems<WallpaperModel>,
    onNavigateUp: () -> Unit,
    setWallpaper: (WallpaperModel) -> Unit,
    toggleFavorite: (WallpaperModel) -> Unit,
    saveWallpaper: (WallpaperModel) -> Unit,
    pageState: PagerState
) {
    val previewMode = remember { mutableStateOf(false) }
    // Holds the measured banner height. It starts at 0, so the first frame is laid out
    // without bottom padding.
    val screenInsets = remember { mutableStateOf(WindowInsets(0.dp)) }
    // The background comes before the system-bar padding, so the colour fills behind the bars
    // while the content sits inside them.
    Box(
        Modifier
            .background(LocalAppColors.current.background)
            .windowInsetsPadding(WindowInsets.systemBars)
            .fillMaxSize()
    ) {
        // The bottom padding comes from the banner height in pixels, converted through the current
        // density. For example, 150 px at density 3 becomes 50.dp of padding.
        PreviewPagerContent(
            modifier = Modifier.fillMaxSize().padding(bottom = screenInsets.value.asPaddingValues().calculateBottomPadding()),
            wallpapers = wallpapers,
            previewMode = previewMode.value,
            togglePreview = { previewMode.value = !previewMode.value },
            onNavigateUp = onNavigateUp,
            setWallpaper = setWallpaper,
            toggleFavorite = toggleFavorite,
            saveWallpaper = saveWallpaper,
            screenWindowInsets = screenInsets.value,
            pageState = pageState
        )
        // The banner's measured height feeds back into the pager's bottom padding, keeping
        // pages above the banner.
        BottomBanner(
            Modifier.align(Alignment.BottomCenter).onGloballyPositioned { coordinates ->
                screenInsets.value = WindowInsets(bottom = coordinates.size.height)
            }
        )
    }
}

/**
 * Loads an image with Coil through the app-wide SingletonImageLoader and crops it to fill the
 * modifier's bounds. The painter's load callbacks switch the spinner on when loading starts and
 * off on success or error.
 */
@Composable
fun BoxScope.WallpaperImage(modifier: Modifier = Modifier, url: String) {
    // Starts false, so the spinner appears only once loading has begun and hides on
    // success or error.
    val isLoading = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // In inspection mode the request data is a drawable resource id instead of the URL, so tools
    // render without network access.
    val isInspectionMode = LocalInspectionMode.current
    // Inspection mode loads a bundled drawable instead of the URL.
    val request = ImageRequest.Builder(context)
        .data(if (isInspectionMode) 2131230844 else url)
        .build()
    Image(
        painter = rememberAsyncImagePainter(
            model = request,
            imageLoader = SingletonImageLoader.get(LocalContext.current),
            onLoading = { isLoading.value = true },
            onSuccess = { isLoading.value = false },
            onError = { isLoading.value = false }
        ),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
    if (isLoading.value) {
        CircularProgressIndicator(
            modifier = Modifier.width(64.dp).align(Alignment.Center),
            color = LocalAppColors.current.primary
        )
    }
}

/**
 * Lays out the pages of the vertical pager and builds each one from the paged list. Indexing
 * LazyPagingItems with wallpapers[page] also tells Paging which position is being accessed, which
 * can trigger loading around it.
 */
@Composable
fun PreviewPagerContent(
    modifier: Modifier = Modifier,
    wallpapers: LazyPagingItems<WallpaperModel>,
    previewMode: Boolean,
    togglePreview: () -> Unit,
    onNavigateUp: () -> Unit,
    setWallpaper: (WallpaperModel) -> Unit,
    toggleFavorite: (WallpaperModel) -> Unit,
    saveWallpaper: (WallpaperModel) -> Unit,
    screenWindowInsets: WindowInsets,
    pageState: PagerState
) {
    // One page on each side stays composed, and those pages do not create players.
    VerticalPager(state = pageState, modifier = modifier, beyondViewportPageCount = 1) { page ->
        val wallpaper = wallpapers[page]
        // Items that have not loaded yet are null and leave their page empty.
        if (wallpaper != null) {
            // isCurrentPage compares against PagerState.currentPage, the page nearest the snap
            // position. That value can change partway through a swipe, before the scroll settles,
            // and it decides which page's LiveWallpaper gets a player.
            PreviewContent(
                wallpaper,
                previewMode,
                togglePreview,
                onNavigateUp,
                setWallpaper,
                toggleFavorite,
                saveWallpaper,
                screenWindowInsets,
                isCurrentPage = pageState.currentPage == page
            )
        }
    }
}

/** Whether the wallpaper is a video. */
private val WallpaperModel.isLive: Boolean
    get() = isLive()
