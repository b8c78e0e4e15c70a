/*
 * One-argument function whose behaviour depends on kind. Kind 0 sets a flag on a layer scope. Any
 * other kind looks up a list item by index and returns its primary or secondary value, depending
 * on enabled.
 */
package app.ui.transition

import kotlin.jvm.internal.Lambda
import listitems.ListItemImpl
import paint.LayerScope
import paint.LayerScopeImpl

class FlagSetLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val enabled: Boolean
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as LayerScope
                // The flag is true only when enabled is false and the target predicate returns
                // true; when enabled is set, the target is never called.
                val flag = !enabled && (target as Function0<*>).invoke() as Boolean
                (scope as LayerScopeImpl).setFlag(flag)
                return Unit
            }
            else -> {
                val index = (p1 as Number).toInt()
                // An index outside the list throws IndexOutOfBoundsException from the list lookup.
                val item = (target as List<*>)[index] as ListItemImpl
                return if (enabled) item.primary else item.secondary
            }
        }
    }
}
