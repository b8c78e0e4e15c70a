/*
 * Shared no-argument callback that does nothing, for places that need an action but have none.
 */
package app.callbacks

class EmptyAction : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction()
    }
}
