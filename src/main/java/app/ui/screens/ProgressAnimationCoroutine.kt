/*
 * Advances a shared progress value by the current speed on each call. It clamps the value at 1.0,
 * then runs onComplete and cancels the job held in jobRef.
 */
package app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.Job

import kotlin.jvm.internal.Ref

class ProgressAnimationCoroutine(
    private val onComplete: () -> Unit,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val progressState: MutableFloatState,
    private val speedState: State<*>
) {
    suspend fun run() {
        progressState.floatValue += (speedState.value as Number).toFloat()
        // A value that lands exactly on 1.0 does not finish, so completion waits for a tick that
        // pushes the value past 1.0.
        if (progressState.floatValue > 1.0f) {
            progressState.floatValue = 1.0f
            onComplete()
            // stop the ticking collection once the progress is full
            jobRef.element?.cancel(null)
        }
    }
}
