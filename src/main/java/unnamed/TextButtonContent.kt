/*
 * Renders a pager button label, or for variant 1 hands a list and pagerState to r4.g_2.e. The
 * label path emits one layout node and picks one of two string resources from pagerState.j() and
 * pagerState.l(). It passes that text to loweredText with a SemiBold style built from z5.b_2.a.b.
 */
package unnamed

import app.compose.loweredText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import G.c0_2
import T0.L_2
import U3.H_2
import b0.u_2
import b0.v0_2
import c8.x_2
import kotlin.jvm.internal.Lambda
import app.ui.graphics.w_2

class TextButtonContent(
    val pagerState: PagerState,
    val variant: Int,
) : Lambda<Any?>(3), o8.f_2 {
    fun drawContent(scope: c0_2, composer: Composer, flags: Int) {
        val modifier = Modifier
        val contentAlignment: n0.i_2 = n0.b_2.N
        val finishLabel = 2131886108
        val pagerState = pagerState
        // 0x51 masks bits 1, 16 and 64, and the call may be skipped only when the result is
        // exactly 16. For example, flags 16 gives 16, but 17 gives 17. The skip path returns
        // before any node is opened, so r(true) below is not reached.
        if ((flags and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        val measurePolicy: J0.M_2 = G.q_2.e(contentAlignment, false)
        val composerImpl = composer as Composer
        val compositeKeyHash = composerImpl.P
        val localMap: v0_2 = composerImpl.n()
        val materialized: Modifier = H_2.A0(composer, modifier)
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
        u_2.G0(composer, measurePolicy, L0.k_2.e)
        u_2.G0(composer, localMap, L0.k_2.d)
        val setCompositeKeyHash: L0.i_2 = L0.k_2.f
        // As in AnimatedContentBody, A3.f_2.A runs only when O is true or when K() differs from
        // the P value read above.
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            A3.f_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        u_2.G0(composer, materialized, L0.k_2.c)
        // With l() at 4, j() values 0 to 2 pick 2131886109 and 3 picks finishLabel; a negative j()
        // also picks finishLabel.
        val currentPage = pagerState.j()
        // Pages before the last one use a different label than the last page
        val text = u_2.T0(if (currentPage >= 0 && currentPage < pagerState.l() - 1) 2131886109 else finishLabel, composer)
        val baseStyle: L_2 = z5.b_2.a.b
        val fontWeight = FontWeight.Medium
        // The Medium copy is made only when the base weight differs, so a base already at Medium
        // is reused as is.
        val weightedStyle: L_2 = if (baseStyle.a.c != fontWeight) {
            L_2.a(16777211, 0L, 0L, 0L, 0L, null, null, baseStyle, null, fontWeight, null)
        } else {
            baseStyle
        }
        val labelWeight = FontWeight.SemiBold
        // This is built on every call from weightedStyle, whichever branch produced it.
        val style: L_2 = L_2.a(16777209, 0L, H_2.p0(18), 0L, 0L, null, null, weightedStyle, null, labelWeight, null)
        loweredText(
            text,
            null,
            w_2.e,
            0L,
            null,
            null,
            null,
            0L,
            null,
            e1.h_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            384,
            0,
            65018
        )
        composerImpl.r(true)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = x_2.a
        // Only variant 1 takes the list path; any other variant value, not just 0, draws the
        // label.
        when (variant) {
            // Variant 1 receives the tab positions instead of a row scope
            1 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                r4.g_2.e(tabPositions, pagerState, null, composer, 8, 4)
                return unit
            }
            else -> {
                drawContent(p1 as c0_2, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
