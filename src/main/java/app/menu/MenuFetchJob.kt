package app.menu

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The menu tab's click (RepositoryFactoryLambda kind 2): the pager scrolls to [page]. */
class MenuFetchJob(
    private val loader: MenuLoader,
    private val page: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.animateScrollToPage(page)
    }
}
