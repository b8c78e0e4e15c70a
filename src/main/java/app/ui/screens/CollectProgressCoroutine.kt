package app.ui.screens

import C8.t_2

import b0.k0_2
import b0.s1_2

import kotlin.jvm.internal.Ref.ObjectRef as y_2

import ticker.ProgressFlow

import z8.D_2
import z8.i0_2

class CollectProgressCoroutine(
    private val scope: D_2,
    private val onComplete: () -> Unit,
    private val progressState: k0_2,
    private val speedState: s1_2<*>
) {
    suspend fun run() {
        // Holds the job so a tick can cancel its own collection.
        val jobRef = y_2<i0_2?>()
        val ticks = ProgressFlow(0L, 100L, null)
        val onTick = ProgressAnimationCoroutine(onComplete, jobRef, progressState, speedState)
        // Until this assignment runs, jobRef.J is null and a full progress cannot stop the ticks.
        jobRef.J = t_2.B(
            t_2.C(Y3.h_2(ticks)) { onTick.run() }, scope
        )
    }
}
