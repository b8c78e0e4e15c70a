/*
 * Runs as a no-argument callback whose work depends on mode: 0 handles a yes answer to the survey,
 * 1 a no answer, and any other value checks the permission requester's permissions. Both answers
 * log an analytics event and hide the survey through AppState.surveyVisible. A no answer also
 * stores displayedReviewKey as true, which SurveyContent reads to keep the dialog from showing
 * again.
 */
package app.callbacks

import timber.log.Timber
import permissions.PermissionStatus
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.locale.AppLocaleProvider
import app.locale.PreferenceKeys
import app.review.ReviewCompleteListener
import app.time.AnalyticsTracker
import com.solvevio.live.wallpaper4k.app.MainActivity
import com.google.android.play.core.review.ReviewManagerFactory
import app.time.tracker

class SurveyAnswerAction(
    private val activity: MainActivity,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // YES
                AnalyticsTracker.tracker?.track("onYesSurvey")
                MainActivity.NO_FLAGS

                Timber.d("")

                // Starts the in-app review request. ReviewCompleteListener handles its result
                // later, so the survey is hidden right away without waiting for the review flow.
                val reviewManager = ReviewManagerFactory.create(activity)
                val request = reviewManager.requestReviewFlow()
                request.addOnCompleteListener(ReviewCompleteListener(reviewManager, 0, activity))

                AppState.surveyVisible.value = false
            }

            1 -> {
                // NO
                AnalyticsTracker.tracker?.track("onNoSurvey")
                AppState.surveyVisible.value = false
                (activity.appDataStore as AppLocaleProvider).store.write(PreferenceKeys.displayedReviewKey, true)
            }

            else -> {
                // Request permissions
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val permRequester = activity.permissionRequester
                    // Returns without reporting any result if the requester has no activity.
                    val context = permRequester.activity ?: return
                    val results = mutableMapOf<String, PermissionStatus>()
                    for (perm in permRequester.permissions) {
                        // Each permission gets the first status that matches: granted gives OK, a
                        // case that needs a rationale gives ShowRationale, and anything else gives
                        // Requesting. For example, a denied permission that needs no rationale
                        // maps to Requesting.
                        val status = when {
                            ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED ->
                                PermissionStatus.OK

                            Build.VERSION.SDK_INT >= 23 && context.shouldShowRequestPermissionRationale(perm) ->
                                PermissionStatus.ShowRationale

                            else ->
                                PermissionStatus.Requesting
                        }
                        results[perm] = status
                    }
                    // The whole map goes to onResult before it is stored in results.
                    permRequester.onResult(results)
                    permRequester.results = results
                }
            }
        }
    }
}
