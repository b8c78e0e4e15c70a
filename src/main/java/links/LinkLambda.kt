package links

import android.content.Context
import app.callbacks.AppState

/** Kind 2, the top bar's rate button: the rate survey comes up (SurveyContent), whose yes opens the in-app review. */
class LinkLambda(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        AppState.surveyVisible.value = true
    }
}
