/*
 * One-argument function object that returns its argument unchanged; INSTANCE is one shared arity-1
 * copy.
 */
package app.ui.transition

import kotlin.jvm.internal.Lambda

class IdentityLambda2(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return p1
    }

    companion object {
        @JvmField
        val INSTANCE: IdentityLambda2 = IdentityLambda2(1)
    }
}
