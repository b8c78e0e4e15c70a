/*
 * Maps a value against a StateTransition by kind: kind 0 tests the argument against the
 * transition's current state, and every other kind builds a TransitionDisposable for that
 * transition.
 */
package app.ui.transition

import animation.StateTransition
import animation.TransitionDisposable
import kotlin.jvm.internal.Lambda

class StateMapperLambda(
    @JvmField val state: StateTransition,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val state = state
        val kind = kind
        when (kind) {
            // True when the argument differs from the current state, so passing the current state
            // itself gives false.
            0 -> return p1 != state.currentState.value

            1 -> {
                val disposable: TransitionDisposable
                // Kind 1 creates the disposable with 0 as its second argument.
                when (kind) {
                    1 -> disposable = TransitionDisposable(state, 0)
                    else -> disposable = TransitionDisposable(state, 1)
                }
                return disposable
            }

            else -> {
                val disposable: TransitionDisposable
                // Kinds other than 0 and 1 reach this branch and create it with 1.
                when (kind) {
                    1 -> disposable = TransitionDisposable(state, 0)
                    else -> disposable = TransitionDisposable(state, 1)
                }
                return disposable
            }
        }
    }
}
