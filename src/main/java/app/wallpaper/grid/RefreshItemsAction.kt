/*
 * A callback that asks the paged items to reload. Unless skipReset is set, it also launches a
 * coroutine in scope that animates the alpha state back to 0.
 */
package app.wallpaper.grid

import timber.log.Timber
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefreshItemsAction(
    private val items: LazyPagingItems<*>,
    private val skipReset: Boolean,
    private val scope: CoroutineScope,
    alpha: AlphaStateImpl,
) : Function0<Unit> {

    /**
     * The field is typed as AlphaState, but resetAlphaCoroutine casts it back to AlphaStateImpl.
     */
    private val alpha: AlphaState = alpha

    override fun invoke() {
        Timber.d("")
        items.refresh()
        if (!skipReset) {
            scope.launch { resetAlphaCoroutine(alpha) }
        }
    }
}
