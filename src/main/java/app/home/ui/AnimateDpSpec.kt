/*
 * Builds two spring specs for animating a Dp value inside a Transition whose states are Ints. Each
 * spec picks its stiffness on every segment by comparing the start and end states. FORWARD_SPEC
 * moves fast toward larger states and slowly toward smaller ones. REVERSE_SPEC is its mirror
 * image. Both use no-bounce damping, so the value never overshoots its target.
 */
package app.home.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object AnimateDpSpec {
    /**
     * Returns a composable lambda that is run once per transition segment. Kind 0 builds
     * FORWARD_SPEC and every other kind builds REVERSE_SPEC. When initialState equals targetState,
     * the else branch is taken.
     */
    private fun createSpec(kind: Int): @Composable Transition.Segment<Int>.() -> FiniteAnimationSpec<Dp> = {
        when (kind) {
            0 -> {
                // Stiff spring when the state grows, soft spring when it shrinks
                if (initialState < targetState) {
                    // For a segment from 0 to 2, FORWARD_SPEC takes this stiffness-1000 spring and
                    // REVERSE_SPEC takes its stiffness-50 spring.
                    spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = 1000f
                    )
                } else {
                    spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = 50f
                    )
                }
            }
            else -> {
                // Soft spring when the state grows, stiff spring when it shrinks
                if (initialState < targetState) {
                    spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = 50f
                    )
                } else {
                    spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = 1000f
                    )
                }
            }
        }
    }

    /**
     * Both specs are built once, when the object is first initialised, and are then shared by
     * every caller.
     */
    val FORWARD_SPEC = createSpec(0)
    val REVERSE_SPEC = createSpec(1)
}
