/*
 * Adapts a composable call to the two-argument (Composer, Int) lambda shape, and kind picks which
 * composable renders for the stored receiver. Most kinds cast receiver to the expected type and
 * call it with changed, after setting its lowest bit and passing it through updateChangedFlags. In
 * those kinds changed serves as the parent's change flags. Kind 4 instead treats changed as an
 * index into the receiver's intervals, and it may return early without rendering.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.compose.ComposeSupport
import androidx.compose.runtime.Composer
import K.A_2
import K.F_2
import M0.B0_2
import y.O_2

class ContentLambda(private val changed: Int, private val kind: Int, private val receiver: Any?) :
    kotlin.jvm.internal.Lambda<Unit>(2), (Any?, Any?) -> Unit {
    fun renderContent(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                NavigationHost(receiver as NavController, composer, ComposeSupport.updateChangedFlags(changed or 1))
            }
            1 -> {
                (receiver as O_2).a(composer, ComposeSupport.updateChangedFlags(changed or 1))
            }
            2 -> {
                G.q_2.a(receiver as Modifier, composer, ComposeSupport.updateChangedFlags(changed or 1))
            }
            3 -> {
                androidx.compose.foundation.lazy.layout.b_2.c(receiver as Function3<*, *, *, *>, composer, ComposeSupport.updateChangedFlags(changed or 1))
            }
            4 -> {
                // Nothing changed: skip when the composer allows it
                if ((flags and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // In this branch changed is an overall item index, not a set of flags. It selects
                // an interval, and subtracting that interval's a gives the position inside it. For
                // example, index 7 in an interval whose a is 5 gives localIndex 2.
                val interval = (this.receiver as A_2)
                    .b
                    .k()
                    .c(this.changed)
                val localIndex = this.changed - interval.a
                (interval.c as K.r_2).b
                    .invoke(F_2.a, localIndex, composer, 0)
            }
            5 -> {
                (receiver as B0_2).a(composer, ComposeSupport.updateChangedFlags(changed or 1))
            }
            6 -> {
                (receiver as i1.o_2).a(composer, ComposeSupport.updateChangedFlags(changed or 1))
            }
            7 -> {
                (receiver as i1.t_2).a(composer, ComposeSupport.updateChangedFlags(changed or 1))
            }
            8 -> {
                M2.b_2.b(receiver as r3.o_2, composer, ComposeSupport.updateChangedFlags(changed or 1))
            }
            else -> {
                d7.g5_2.u(receiver as Function2<*, *, *>, composer, ComposeSupport.updateChangedFlags(changed or 1))
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        // The second argument arrives boxed as Any?, so it is unboxed through Number before use as
        // the flags.
        renderContent(p1 as Composer, (p2 as Number).toInt())
    }
}
