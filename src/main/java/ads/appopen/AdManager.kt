package ads.appopen

import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.StateFlow

/** The app-open ad: whether the ad SDK is ready, loading one ad ahead and showing it. */
interface AdManager {
    val showStateFlow: StateFlow<Boolean>

    suspend fun loadAd(): Boolean

    suspend fun showAd(activityRef: WeakReference<Activity>): Boolean
}
