/*
 * Picks the animation spec for one transition segment from the enter and exit effects held by a
 * SlideOwner. Kind 0 reads the resize effect's spec and any other kind reads the slide effect's
 * spec. In both cases PreEnter to Visible goes to the enter side and Visible to PostExit goes to
 * the exit side.
 */
package app.ui.transition

import androidx.compose.animation.a_2
import animcore.AnimSpec
import animcore.AnimationData
import kotlin.jvm.internal.Lambda

class EnterExitSpecLambda(
    @JvmField val owner: SlideOwner,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> specFor(p1 as AnimationData)
            else -> specFor(p1 as AnimationData)
        }
    }

    fun specFor(data: AnimationData): AnimSpec {
        return when (kind) {
            0 -> {
                val spec: AnimSpec?
                if (data.isTransition(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                    spec = owner.enter.data.resize?.animSpec
                } else if (!data.isTransition(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
                    // Any other segment, for example Visible to Visible, takes a_2.d directly and
                    // never reads the exit effect.
                    spec = a_2.d
                } else {
                    spec = owner.exit.data.resize?.animSpec
                }
                // A missing resize effect, or a resize with no spec, on the matched side also ends
                // at a_2.d.
                spec ?: a_2.d
            }

            else -> {
                val spec: AnimSpec?

                if (data.isTransition(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                    spec = owner.enter.data.slide?.animSpec
                } else {
                    // Here an unmatched segment yields null rather than a fixed spec, and it falls
                    // through to a_2.c below.
                    val spec2 = if (data.isTransition(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
                        owner.exit.data.slide?.animSpec
                    } else null

                    spec = spec2
                }
                spec ?: a_2.c
            }
        }
    }
}
