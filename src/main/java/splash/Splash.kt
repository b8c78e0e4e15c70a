package splash

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import ads.AdController
import ads.AdEventSource
import app.ui.screens.CollectProgressCoroutine
import app.ui.screens.ProgressIndicatorContent
import app.ui.support.DeferredActionLambda
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.features.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// The splash screen's steps (UiHelpers.SplashScreen and SplashContent).

/** The tips the splash shows in turn under its progress. */
val loadingTips: List<Int> = listOf(R.string.splash_tip_loading, R.string.splash_tip_live, R.string.splash_tip_favorites)

/** How long the splash waits for its app-open ad to load. */
const val SPLASH_AD_TIMEOUT_MILLIS = 8_000L

/** How long each tip stays. */
const val LOADING_TIP_MILLIS = 2_000L

/** The ad SDK starts once the user's consent is gathered. */
suspend fun loadSplashAds(adManager: AdEventSource?) {
    adManager?.initConsent()
}

/** Once the splash is gone, ads are no longer held back for it. */
fun releaseSplashAds(adManager: AdEventSource?) {
    (adManager as AdController?)?.setAdsPaused(false)
}

/**
 * Waits until the app-open ad has been shown (or could not be), then marks the splash done. Nothing
 * else holds the ad back, so it shows as soon as it has loaded.
 */
suspend fun awaitSplashAd(adManager: AdEventSource?, loaded: MutableState<Boolean>) {
    (adManager as AdController?)?.showOpenAd(SPLASH_AD_TIMEOUT_MILLIS, Job().apply { complete() }) {}
    loaded.value = true
}

/** The splash ends once its ad is done. */
suspend fun onSplashAdChanged(adLoaded: Boolean, onFinished: () -> Unit) {
    if (adLoaded) {
        onFinished()
    }
}

/** Moves to the next tip after a while, from the last back to the first. */
suspend fun rotateLoadingTip(scope: CoroutineScope, tipIndex: MutableIntState) {
    delay(LOADING_TIP_MILLIS)
    tipIndex.intValue = (tipIndex.intValue + 1) % loadingTips.size
}

/** Fills the progress by [step] every tick until it is full. */
suspend fun runSplashProgress(scope: CoroutineScope, onComplete: () -> Unit, target: MutableFloatState, step: State<Float>) {
    CollectProgressCoroutine(scope, onComplete, target, step).run()
}

/** Leaves the splash for the language list, or home on a later start (DeferredActionLambda mode 12). */
fun finishSplash(viewModel: SplashViewModel, navController: NavController, context: Context) {
    DeferredActionLambda(12, viewModel, navController, context).invoke()
}

/** The logo, the percentage, the progress bar and the tip. */
@Composable
fun ConstraintLayoutScope.SplashLayout(tipRes: Int, progress: Float) {
    ProgressIndicatorContent(this, {}, tipRes, progress).invoke(currentComposer, 0)
}
