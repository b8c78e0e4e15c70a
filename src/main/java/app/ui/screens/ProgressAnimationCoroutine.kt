package app.ui.screens

import kotlinx.coroutines.Job
import b0.Y0_2
import b0.k0_2
import b0.s1_2

import kotlin.jvm.internal.Ref.ObjectRef as y_2

class ProgressAnimationCoroutine(
    private val onComplete: () -> Unit,
    private val jobRef: y_2<Job?>,
    private val progressState: k0_2,
    private val speedState: s1_2<*>
) {
    suspend fun run() {
        val state = progressState as Y0_2
        // Adds the current speed on each tick, e.g. 0.95 plus 0.1 gives 1.05, which is then
        // clamped to 1.0.
        state.i(state.h() + (speedState.value as Number).toFloat())
        // Exactly 1.0 does not complete; only going above it does.
        if (state.h() > 1.0f) {
            state.i(1.0f)
            onComplete()
            // stop the ticking collection once the progress is full
            jobRef.J?.d(null)
        }
    }
}
