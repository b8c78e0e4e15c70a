/*
 * Builds one combined transition value from two parts. The first joins the a_2.b and a_2.d
 * results, each built from tween(220, 90, null, 4). The second is a_2.c over tween(90, 0, null,
 * 6). ComposeLayoutHelper.combine joins the two parts.
 */
package app.ui.transition

import androidx.compose.animation.a_2
import animcore.AnimationSpecs
import kotlin.jvm.internal.Lambda
import uihelpers.ComposeLayoutHelper

class FadeSlideSpecLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ComposerScope
        val a = a_2.b(
            AnimationSpecs.tween(220, 90, null, 4),
            2
        ).plus(
            a_2.d(
                AnimationSpecs.tween(
                    220,
                    90,
                    null,
                    4
                )
            )
        )
        val b = a_2.c(
            AnimationSpecs.tween(90, 0, null, 6),
            2
        )
        return ComposeLayoutHelper.combine(a, b)
    }

    companion object {
        /**
         * Shared arity-1 instance.
         */
        @JvmField
        val INSTANCE = FadeSlideSpecLambda(1)
    }
}
