/*
 * Emits one layout node whose content depends on the Boolean target passed as the second argument.
 * Only when animate and that target are both true does the node get a clickable F_2.h child. Its
 * click handler is a PagerButtonClick over scope, pagerState, pages and onFinished, and its
 * content is TextButtonContent variant 0. Otherwise the node is emitted with no child.
 * visibleState is read on each call to choose the child's alpha.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import G.Z_2
import G.b0_2
import G.j0_2
import U3.H_2
import b0.u_2
import b0.v0_2
import c8.x_2
import kotlin.jvm.internal.Lambda
import app.ui.graphics.w_2
import z8.F_2

class AnimatedContentBody(
    val animate: Boolean,
    val scope: CoroutineScope,
    pagerState: K.d_2,
    val pages: List<*>,
    val onFinished: Function0<Any?>,
    val visibleState: MutableState<Any?>,
) : Lambda<Any?>(4), o8.g_2 {
    val pagerState: PagerState = pagerState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The first and fourth arguments are only cast; neither value is used afterwards.
        p1 as x.r_2
        val targetState = p2 as Boolean
        val composer = p3 as Composer
        (p4 as Number).toInt()
        val horizontalAlignment: n0.h_2 = n0.b_2.S
        val modifier = Modifier
        val fullAlpha = 1.0f
        val composerImpl: Composer
        if (animate && targetState) {
            composerImpl = composer as Composer
            composerImpl.W(-2015798386)
            // The third argument is c() of the a_2.g result for the local read from Y4.d_2.a, plus
            // 12, so it is recomputed on every call.
            val paddedModifier: Modifier = androidx.compose.foundation.layout.a_2.v(
                modifier.fillMaxWidth(1.0f),
                0.0f,
                androidx.compose.foundation.layout.a_2.g(composerImpl.l(Y4.d_2.a) as j0_2, composerImpl).c() + 12,
                0.0f,
                0.0f,
                13
            )
            val measurePolicy: b0_2 = Z_2.a(G.l_2.b, horizontalAlignment, composerImpl, 6)
            // P is read before n() and A0 run, so the check further down can compare it with K().
            val compositeKeyHash = composerImpl.P
            val localMap: v0_2 = composerImpl.n()
            val materialized: Modifier = H_2.A0(composerImpl, paddedModifier)
            val constructor: L0.j_2 = L0.k_2.b
            // If composerImpl.a is not a b0.f_2, the call stops here with an exception before Z()
            // runs.
            if (composerImpl.a !is b0.f_2) {
                kotlin.jvm.internal.k_2.n()
                throw NullPointerException()
            }
            composerImpl.Z()
            // When O is true the node is created through m with constructor; otherwise i0() runs
            // instead.
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            u_2.G0(composerImpl, measurePolicy, L0.k_2.e)
            u_2.G0(composerImpl, localMap, L0.k_2.d)
            val setCompositeKeyHash: L0.i_2 = L0.k_2.f
            // A3.f_2.A runs only when O is true or when K() no longer matches the P value read
            // above, so an unchanged hash skips it.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                A3.f_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            u_2.G0(composerImpl, materialized, L0.k_2.c)
            val pagerState = pagerState
            // This is built on each call from the fields, so it always sees the current pagerState
            // and pages.
            val onClick = PagerButtonClick(scope, pagerState, pages, onFinished, 0)
            val fadedModifier: Modifier = androidx.compose.ui.draw.a_2.a(
                modifier,
                if (!(visibleState.value as Boolean)) 0.0f else fullAlpha
            )
            val shape: N.e_2 = N.f_2.a(10f)
            // The content lambda is TextButtonContent with variant 0, so the button draws through
            // drawContent rather than the r4.g_2.e path.
            F_2.h(
                onClick,
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.c_2.q(
                            androidx.compose.foundation.a_2.d(fadedModifier, w_2.h, shape)
                        ),
                        16f,
                        0.0f,
                        2
                    ),
                    44f
                ),
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                j0.c_2.b(composerImpl, -1755709338, TextButtonContent(pagerState, 0)),
                composerImpl,
                805306368,
                508
            )
        } else {
            composerImpl = composer as Composer
            composerImpl.W(-2015795808)
            // This is the same node setup as above, but c_2.d gets 20f here where the button
            // modifier gets 44f, and no child is emitted.
            val paddedModifier: Modifier = androidx.compose.foundation.layout.a_2.v(
                androidx.compose.foundation.layout.c_2.d(
                    modifier.fillMaxWidth(1.0f),
                    20f
                ),
                0.0f,
                androidx.compose.foundation.layout.a_2.g(composerImpl.l(Y4.d_2.a) as j0_2, composerImpl).c() + 12,
                0.0f,
                0.0f,
                13
            )
            val measurePolicy: b0_2 = Z_2.a(G.l_2.b, horizontalAlignment, composerImpl, 6)
            val compositeKeyHash = composerImpl.P
            val localMap: v0_2 = composerImpl.n()
            val materialized: Modifier = H_2.A0(composerImpl, paddedModifier)
            val constructor: L0.j_2 = L0.k_2.b
            if (composerImpl.a !is b0.f_2) {
                kotlin.jvm.internal.k_2.n()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            u_2.G0(composerImpl, measurePolicy, L0.k_2.e)
            u_2.G0(composerImpl, localMap, L0.k_2.d)
            val setCompositeKeyHash: L0.i_2 = L0.k_2.f
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                A3.f_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            u_2.G0(composerImpl, materialized, L0.k_2.c)
        }
        // Both branches fall through to these two r calls, so whatever either branch opens is
        // closed here.
        composerImpl.r(true)
        composerImpl.r(false)
        return x_2.a
    }
}
