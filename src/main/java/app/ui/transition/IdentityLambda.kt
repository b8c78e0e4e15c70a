/*
 * One-argument function that returns its argument unchanged, with a shared INSTANCE so callers can
 * reuse a single object.
 */
package app.ui.transition

import kotlin.jvm.internal.Lambda

class IdentityLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return p1
    }

    companion object {
        @JvmField
        val INSTANCE = IdentityLambda(1)
    }
}
