/*
 * A suspend function object that closes the given drawer when called; it does not use the scope or
 * completion arguments.
 */
package app.home

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

/** Slides the navigation drawer closed. */
class CloseDrawerTask(private val drawerState: DrawerState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns once close() finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
