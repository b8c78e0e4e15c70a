/*
 * Supplies fade or scale values and their animation specs, read from an enter effect and an exit
 * effect. Kinds 0 and 2 return an AnimSpec for a transition segment, while kind 1 and any other
 * kind return a Float for a phase. Kinds 0 and 1 read the fade effect, and kind 2 and the rest
 * read the scale effect. invoke only casts the argument and dispatches to one of the two methods.
 */
package app.ui.transition

import animcore.AnimSpec
import animcore.AnimationData
import androidx.compose.animation.a_2
import kotlin.jvm.internal.Lambda

class TransitionScaleLambda(
    @JvmField val enterData: EnterEffect,
    @JvmField val exitData: ExitEffect,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> transitionSpec(p1 as AnimationData)
            1 -> scaleFor(p1 as VisibilityPhase)
            2 -> transitionSpec(p1 as AnimationData)
            else -> scaleFor(p1 as VisibilityPhase)
        }
    }

    /**
     * Ordinal 1 always gives 1.0. Ordinals 0 and 2 take the enter or exit value, and also give 1.0
     * when that effect is absent; for example, an enter fade with alpha 0.3 gives 0.3 at ordinal
     * 0. Other ordinals throw.
     */
    fun scaleFor(state: VisibilityPhase): Float {
        return when (kind) {
            1 -> when (state.ordinal) {
                0 -> enterData.data.fade?.alpha ?: 1.0f
                1 -> 1.0f
                2 -> exitData.data.fade?.alpha ?: 1.0f
                else -> throw NoWhenBranchMatchedException()
            }

            else -> when (state.ordinal) {
                0 -> enterData.data.scale?.scale ?: 1.0f
                1 -> 1.0f
                2 -> exitData.data.scale?.scale ?: 1.0f
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * PreEnter to Visible takes the enter spec and Visible to PostExit the exit spec. Any other
     * segment, a missing effect or a null spec falls back to a_2.b for both fade and scale.
     */
    fun transitionSpec(data: AnimationData): AnimSpec {
        return when (kind) {
            0 -> {
                val spec: AnimSpec?
                if (data.isTransition(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                    spec = enterData.data.fade?.animSpec
                } else spec = if (data.isTransition(
                        VisibilityPhase.Visible,
                        VisibilityPhase.PostExit
                    )
                ) exitData.data.fade?.animSpec else null
                spec ?: a_2.b
            }

            else -> {
                val spec: AnimSpec?
                if (data.isTransition(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                    spec = enterData.data.scale?.animSpec
                } else spec = if (data.isTransition(
                        VisibilityPhase.Visible,
                        VisibilityPhase.PostExit
                    )
                ) exitData.data.scale?.animSpec else null
                spec ?: a_2.b
            }
        }
    }
}
