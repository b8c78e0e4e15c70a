/*
 * Click-style callback that launches one pager coroutine in the given scope and returns
 * immediately. Kind 0 launches PagerAdvanceCoroutine and every other kind PagerScrollCoroutine,
 * both built from the same pager state, page list and last-page callback.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoroutineLauncher(private val scope: CoroutineScope, private val pagerState: PagerState, private val pages: List<Any?>, private val onLastPage: () -> Unit, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                scope.launch {
                    PagerAdvanceCoroutine(pagerState, pages, onLastPage).run()
                }
            }
            else -> {
                scope.launch {
                    PagerScrollCoroutine(pagerState, pages, onLastPage).run()
                }
            }
        }
    }
}
