/*
 * Moves a pager forward by one page inside a coroutine, or runs onLastPage when it cannot. invoke
 * builds a fresh copy with create and then calls invokeSuspend, which uses label to tell a first
 * run from a resume after PagerState.g has suspended.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import c8.x_2

class AdvancePageSuspend(
    val pagerState: PagerState,
    val pages: List<*>,
    val onLastPage: Function0<Any?>,
    completion: g8.e_2?,
) : i8.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: g8.e_2): g8.e_2 {
        return AdvancePageSuspend(pagerState, pages, onLastPage, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as g8.e_2) as AdvancePageSuspend).invokeSuspend(x_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = h8.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val pagerState = pagerState
            // With five pages the bound is 4: if j() returns 2, page 3 is requested; if it returns
            // 4, onLastPage runs instead.
            if (pagerState.j() < pages.size - 1) {
                val nextPage = pagerState.j() + 1
                // This is set before the call so that a resume enters the label 1 branch, which
                // only checks the result.
                label = 1
                if (PagerState.g(pagerState, nextPage, this) === suspended) {
                    return suspended
                }
            } else {
                onLastPage.invoke()
            }
        }
        return x_2.a
    }
}
