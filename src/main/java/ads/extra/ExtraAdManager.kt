package ads.extra

import android.content.Context
import app.locale.AppDataStore
import ads.loading.AdLoadingState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A further ad manager the app's component builds with the interstitial service's parts; no code
 * of the app calls a member of it.
 */
class ExtraAdManager(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val appDataStore: AppDataStore,
    private val loadingState: AdLoadingState,
)
