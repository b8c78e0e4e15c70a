package app.ui

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that slides the navigation drawer open. */
class OpenActionLambda(
    private val drawerState: DrawerState
) : suspend (CoroutineScope) -> Unit {
    /**
     * drawerState.open() suspends until the slide animation completes or is interrupted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }
}
