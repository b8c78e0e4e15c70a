/*
 * Turns opening the navigation drawer into a plain callback: invoke launches the open action in
 * scope and returns without waiting for it.
 */
package drawer

import androidx.compose.material3.DrawerState
import app.ui.OpenActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 2 slides the navigation drawer open. */
class DrawerLambda(private val scope: CoroutineScope, private val drawerState: DrawerState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { OpenActionLambda(drawerState).invoke(this) }
    }
}
