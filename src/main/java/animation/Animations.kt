/*
 * Runs a FloatSource animation and returns the target minus a value recorded by a
 * CacheByTagContinuation, together with a state. Both animations share a Ref.FloatRef with that
 * continuation. The velocity variant also compares velocity before and after the run and stores
 * the result in a copied state.
 */
package animation

import app.scroll.CoroutineScopeHolder
import layout.ComposeLayoutHelper
import motion.FloatSource
import motion.FloatTarget
import motion.ValueProvider
import motion.animateTo
import motion.animateWithSpec
import motion.copyState
import kotlin.jvm.internal.Ref

object Animations {
    const val DEFAULT_STIFFNESS = 400f

    suspend fun animateToTarget(
        scope: CoroutineScopeHolder,
        target: Float,
        animatable: FloatSource,
        spring: ValueProvider,
        onSnapBack: UpdateCallback
    ): AnimationResult<Float, FloatSource> {
        // The ref starts at 0f, so if the continuation never writes it the delta equals the
        // target. For example, a target of 100 gives 100.
        val snapValue = Ref.FloatRef()
        val highPrecision = animatable.velocity != 0f
        animatable.animateWithSpec(
            spring,
            highPrecision,
            CacheByTagContinuation(target, snapValue, scope, onSnapBack, 0)
        )
        val deltaY = target - snapValue.element
        return AnimationResult(deltaY, animatable)
    }

    suspend fun animateWithVelocity(
        scope: CoroutineScopeHolder,
        target: Float,
        velocity: Float,
        animatable: FloatSource,
        motionSpec: FloatTarget,
        onSnapBack: UpdateCallback
    ): AnimationResult<Float, FloatSource> {
        val snapValue = Ref.FloatRef()
        // Read before animating, so computeDelta compares the end velocity with the starting
        // velocity.
        val currentVelocity = animatable.velocity
        val highPrecision = animatable.velocity != 0f
        animatable.animateTo(
            target,
            motionSpec,
            highPrecision,
            CacheByTagContinuation(velocity, snapValue, scope, onSnapBack, 1)
        )
        val deltaY = computeDelta(animatable.velocity, currentVelocity)
        val deltaYResult = target - snapValue.element
        val finalState = animatable.copyState(0f, deltaY, 29)
        return AnimationResult(deltaYResult, finalState)
    }

    fun computeDelta(newVal: Float, oldVal: Float): Float {
        return when {
            // A zero starting velocity yields 0 whatever the new value is. A positive starting
            // velocity goes to limitUp, and a negative one such as -3 goes to limitDown.
            oldVal == 0f -> 0f
            oldVal > 0f -> ComposeLayoutHelper.limitUp(newVal, oldVal)
            else -> ComposeLayoutHelper.limitDown(newVal, oldVal)
        }
    }
}
