package viewmodels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import hilt.HiltViewModelFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/** Lifecycle and Hilt view-model calls in the compiled form the lowered screens make them. */
object ComposeViewModels {
    /** The Hilt factory for [owner]'s view models, as hiltViewModel() makes it. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun createFactory(owner: ViewModelStoreOwner, composer: Composer): HiltViewModelFactory {
        val context = composer.consume(LocalContext)
        return HiltViewModelFactory(
            if (owner is NavBackStackEntry) androidx.hilt.navigation.HiltViewModelFactory(context, owner)
            else androidx.hilt.navigation.HiltViewModelFactory(context, (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory),
        )
    }

    /** [flow]'s latest value, collected while [lifecycle] is at least [minActiveState]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> collectAsStateWithLifecycle(
        flow: Flow<T>, initial: T, lifecycle: Lifecycle, minActiveState: Lifecycle.State, context: CoroutineContext,
        composer: Composer, changed: Int,
    ): State<T> {
        val body: @androidx.compose.runtime.Composable () -> State<T> = { flow.collectAsStateWithLifecycle(initial, lifecycle, minActiveState, context) }
        return (body as (Composer, Int) -> State<T>)(composer, 0)
    }
}
