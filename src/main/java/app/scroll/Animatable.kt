/*
 * SettleAnimation moves value toward zero one frame at a time and passes itself to the frame
 * callbacks AnimationFrame and FrameStep. animateToZero may not overlap another run. It loops over
 * frames until |value| drops below 0.01, stopping after one frame when the motion duration scale
 * is zero. It then spends one final frame if value is still not exactly zero.
 */
package app.scroll

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import foundation.AnimationFrame
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class SettleAnimation(spec: AnimationSpec<Float>) {

    var isRunning: Boolean = false

    var value: Float = 0f

    val vectorizedSpec: VectorizedAnimationSpec<AnimationVector1D> = spec.vectorize(Float.VectorConverter)

    var lastFrameTime: Long = Long.MIN_VALUE

    var lastVelocity: AnimationVector1D = ZeroVector

    @OptIn(ExperimentalComposeApi::class)
    suspend fun animateToZero(onFrame: (Float) -> Unit, onFrameEnd: () -> Unit) {
        check(!isRunning) { "animateToZero called while previous animation is running" }
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        isRunning = true
        try {
            do {
                // Example: a value of 0.005 ends the loop before any frame, then one FrameStep
                // frame follows because 0.005 is not 0.
                if (abs(value) < 0.01f) break
                coroutineContext.monotonicFrameClock.withFrameNanos(AnimationFrame(this, durationScale, onFrame))
                onFrameEnd()
            } while (durationScale != 0f)
            // One more frame when the value has not reached exactly zero.
            if (abs(value) != 0f) {
                coroutineContext.monotonicFrameClock.withFrameNanos(FrameStep(this, 4, onFrame))
                onFrameEnd()
            }
        } finally {
            // Runs on cancellation too, so isRunning is cleared and the next call passes the
            // check.
            lastFrameTime = Long.MIN_VALUE
            lastVelocity = ZeroVector
            isRunning = false
        }
    }

    companion object {
        val ZeroVector = AnimationVector1D(0f)
    }
}
