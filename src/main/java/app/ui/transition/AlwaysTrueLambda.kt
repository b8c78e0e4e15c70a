/*
 * Zero-argument function object that returns true on every call; INSTANCE is one shared copy built
 * with arity 0.
 */
package app.ui.transition

import kotlin.jvm.internal.Lambda

class AlwaysTrueLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return true
    }

    companion object {
        @JvmField
        val INSTANCE = AlwaysTrueLambda(0)
    }
}
