/*
 * Starts collecting ProgressFlow ticks in the given scope and runs a ProgressAnimationCoroutine on
 * each tick. The launched Job goes into a shared Ref that the tick handler reads, so the handler
 * can cancel the collection itself once progress is full. run returns right after launching, and
 * the ticks keep running in scope.
 */
package app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlin.jvm.internal.Ref

import ticker.ProgressFlow

class CollectProgressCoroutine(
    private val scope: CoroutineScope,
    private val onComplete: () -> Unit,
    private val progressState: MutableFloatState,
    private val speedState: State<*>
) {
    suspend fun run() {
        val jobRef = Ref.ObjectRef<Job?>()
        val ticks = ProgressFlow(0L, 100L, null)
        // The handler gets jobRef while it is still empty and reads its element only when a tick
        // runs.
        val onTick = ProgressAnimationCoroutine(onComplete, jobRef, progressState, speedState)
        // Until this assignment runs, jobRef.element is null and a full progress cannot stop the ticks.
        jobRef.element = flow(ticks).onEach { onTick.run() }.launchIn(scope)
    }
}
