/*
 * Wraps one of two ad-then-navigate coroutines as a no-argument callback. The kind picks which
 * coroutine is built, and the four untyped args are cast to that coroutine's parameters only when
 * the callback runs. Kind 0 builds a HomeNavigationCoroutine, and every other kind builds a
 * CategoryAdCoroutine. In both cases arg0 must be the CoroutineScope to launch in, so invoke
 * returns at once and the work runs later.
 */
package unnamed

import androidx.navigation.NavController
import android.content.Context
import ads.AdEventSource
import category.CategoryAdCoroutine
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionRunner(
    private val kind: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    /** The order the category grid's click passes: the four args first, then the kind. */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, kind: Int) : this(kind, arg0, arg1, arg2, arg3)

    override fun invoke() {
        run()
    }

    fun run() {
        when (kind) {
            0 -> {
                // An arg of the wrong type throws ClassCastException here, when the callback fires
                // rather than when it is constructed.
                val scope = arg0 as CoroutineScope
                val navigation = HomeNavigationCoroutine(arg1 as AdEventSource?, arg2 as NavController, arg3 as Context)
                scope.launch {
                    navigation.run()
                }
            }
            // The library's own kinds (ActionRunnerLibrary.kt) are not built.
            else -> {
                val scope = arg0 as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val categoryCoroutine = CategoryAdCoroutine(arg1 as AdEventSource?, arg2 as CategoryModel, arg3 as (CategoryModel) -> Unit)
                scope.launch {
                    categoryCoroutine.run()
                }
            }
        }
    }
}
