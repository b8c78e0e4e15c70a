/*
 * Holds one of several deferred UI actions, chosen by an integer mode and run when the lambda is
 * invoked with no argument. invoke passes modes 8, 10, 11 and 12 to performAction and returns Unit
 * for any other mode. performAction casts the three untyped slots in a different way for each
 * mode. Depending on the mode, it launches an ad preload coroutine, appends a recent search phrase
 * to a text field and then fires a search callback, closes a shown dialog or else runs a callback,
 * or picks the route the splash screen navigates to.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.support

import timber.log.Timber
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import ads.AdController
import ads.AdEventSource
import ads.nativead.AdListenerWrapper
import ads.nativead.AdLoaderStarter
import ads.nativead.AdRequestHolder
import ads.nativead.NativeAdLoader
import ads.nativead.NativeAdPublisher
import android.content.Context
import app.ads.interstitial.AdSink
import app.ads.interstitial.AdState
import app.compose2.AppUtils
import app.config.RemoteConfig
import app.locale.AppLocaleProvider
import app.locale.PreferenceKeys
import kotlinx.coroutines.launch
import app.text.finishEdit
import app.config.holder
import app.config.state
import app.routing.AdSlot
import app.ui.PreloadCoroutine
import app.ui.screens.ConstraintOrNavigateAction
import com.solvevio.live.wallpaper4k.core.model.RecentSearchModel
import com.solvevio.live.wallpaper4k.features.splash.SplashViewModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import app.text.text
import androidx.compose.foundation.text.input.insert

class DeferredActionLambda : kotlin.jvm.internal.Lambda<Any?>, () -> Any? {

    /**
     * Callers must pass slot values whose types match what performAction casts them to for that
     * mode, or the cast throws ClassCastException when the action runs.
     */
    constructor(mode: Int, first: Any?, second: Any?, third: Any?) : super(0) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third

    }

    val mode: Int
    val first: Any?
    val second: Any?
    val third: Any?

    fun performAction() {
        val mode = mode
        val first = first
        val second = second
        val third = third
        when (mode) {
            // launch returns at once and the preload runs in first's coroutine scope, so
            // performAction does not wait for it.
            8 -> {
                Timber.d("")
                (first as CoroutineScope).launch(
                    block = PreloadCoroutine(
                        second as AdEventSource,
                        third as Function0<*>,
                        null
                    )
                )
            }
            10 -> {
                val editorMap = first as TextFieldState
                val recentSearchModel = third as RecentSearchModel
                // The edit is opened before the try block so that the finally block always ends
                // it, even if insert or commitEdit throws; inserting at the current text length
                // appends the phrase after any existing text.
                val edit = editorMap.startEdit()
                try {
                    edit.insert(edit.text.length, recentSearchModel.searchPhrase)
                    editorMap.commitEdit(edit)
                } finally {
                    editorMap.finishEdit(false)
                }
                // The callback is read from State only when the action runs, so the latest
                // callback is used, and it fires after the edit is finished.
                val searchCallback = second as State<*>
                (searchCallback.value as Function0<*>).invoke()
            }
            11 -> {
                val dialogShown = second as MutableState<Boolean>
                // When the dialog is shown, one call hides it and sets the third state to true
                // instead of running the first callback; for example, true in second gives second
                // false and third true.
                if (dialogShown.value) {
                    dialogShown.value = false
                    (third as MutableState<Boolean>).value = true
                } else {
                    (first as Function0<*>).invoke()
                }
            }
            else -> {
                val splashViewModel = first as SplashViewModel
                // The read defaults to true, so a missing onboarding flag counts as already set
                // and leads to the language route.
                val onboardingIdKey =
                    (splashViewModel.appDataStore as AppLocaleProvider).store.read(
                        PreferenceKeys.onboardingIdKey,
                        true
                    ) as Boolean

                val firstValue: ConstraintOrNavigateAction
                val string: String

                // Only a false flag together with skipSecondOnboarding from remote config goes to
                // "home_root"; edge-to-edge is then applied only if the context resolves to an
                // activity.
                if (!onboardingIdKey && (splashViewModel.remoteConfigManager.holder.state.value as RemoteConfig).skipSecondOnboarding) {
                    val activity = AppUtils.findActivity(third as Context)
                    if (activity != null) {
                        AppUtils.setEdgeToEdge(activity)
                    }
                    string = "home_root"
                    firstValue = ConstraintOrNavigateAction.NAVIGATE_TO_SPLASH
                } else {
                    string = "language"
                    firstValue = ConstraintOrNavigateAction.NAVIGATE_SPLASH
                }
                (second as NavController).navigate(string, AdSlot.navOptions(firstValue))
                Unit
            }
        }
    }

    /**
     * Mode 12 has no branch of its own in performAction, so it runs the splash navigation in the
     * else branch.
     */
    override fun invoke(): Any? = when (mode) {
        8,
        10,
        11,
        12           ->  performAction()
        // The library's own modes (DeferredActionLambdaLibrary.kt) are not built.
        else -> Unit
    }
}
