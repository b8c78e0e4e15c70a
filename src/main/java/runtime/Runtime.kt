package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** The composer's slot before anything is remembered in it. */
object EmptySlot {
    @JvmField
    val EMPTY: Any? = Composer.Empty
}

object ComposerKt {
    /** The context the composition applies its changes in. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun applierContext(composer: Composer): CoroutineContext = composer.applyCoroutineContext
}

/** A remembered coroutine scope, cancelled when it leaves the composition. */
class ProvidedValues(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
