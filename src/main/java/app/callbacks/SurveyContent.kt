/*
 * Composes the survey screen in two modes: mode 0 shows the survey dialog and an ad loading
 * overlay, and any other mode renders mode 0 inside renderHost. The dialog appears only when
 * AppState.surveyVisible is true, displayedReviewKey is not yet true in the store, and the remote
 * config value showRateInApp is "1". Its yes and no buttons are SurveyAnswerAction modes 0 and 1,
 * and the overlay carries mode 2 as content.
 */
package app.callbacks

import timber.log.Timber
import ads.loading.AdLoadingStateImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.compose2.ConfirmDialog
import app.locale.AppLocaleProvider
import app.locale.PreferenceKeys
import app.time.AnalyticsTracker
import app.ui.ads.AdSlot
import app.wallpaper.data2.renderHost
import com.solvevio.live.wallpaper4k.app.MainActivity
import app.time.tracker

class SurveyContent(
    private val activity: MainActivity,
    private val mode: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (mode) {
            0 -> {
                // Collecting this as state recomposes the block whenever surveyVisible changes, so
                // the dialog goes away once either answer sets it to false.
                val shouldShowSurvey by AppState.surveyVisible.collectAsState()

                val remoteConfig = activity.remoteConfigManager.remoteConfig
                val remoteKey = remoteConfig.getString("showRateInApp")

                val appLocaleProvider = activity.appDataStore as AppLocaleProvider
                val hasDisplayed = appLocaleProvider.store.read(PreferenceKeys.displayedReviewKey, false) as Boolean

                Timber.d("")

                if (shouldShowSurvey &&
                    !((activity.appDataStore as AppLocaleProvider).store.read(PreferenceKeys.displayedReviewKey, false) as Boolean)
                ) {
                    // This event fires on every recomposition where the first two conditions hold,
                    // even when remote config keeps the dialog hidden.
                    AnalyticsTracker.tracker?.track("ShowSurveyUser")
                    if (activity.remoteConfigManager.remoteConfig.getString("showRateInApp") == "1") {
                        ConfirmDialog(
                            title = null,
                            onYes = SurveyAnswerAction(activity, 0),
                            onNo = SurveyAnswerAction(activity, 1)
                        )
                    }
                }

                val adService = activity.adLoading as AdLoadingStateImpl
                val isLoading by adService.isLoadingFlow.collectAsState()

                AdSlot.LoadingOverlay(isLoading = isLoading, dismiss = null, content = SurveyAnswerAction(activity, 2))
            }

            else -> {
                renderHost {
                    SurveyContent(activity, 0).invoke()
                }
            }
        }
    }
}
