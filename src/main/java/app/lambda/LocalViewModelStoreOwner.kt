/*
 * Reads Compose's LocalViewModelStoreOwner from code that holds only a Composer, by calling a
 * composable lambda directly.
 */
package app.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    /** The owner the current destination keeps its view models in. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? {
        val body: @Composable () -> ViewModelStoreOwner? = { androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current }
        // A composable lambda is called as a (Composer, Int) function. The 0 passes no changed
        // flags.
        return (body as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}
