package app.menu

import androidx.compose.foundation.pager.PagerState
import app.home.ui.fetchMenu
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The menu tab's click (RepositoryFactoryLambda kind 2): the pager scrolls to [page]. */
class MenuFetchJob(
    private val loader: PagerState,
    private val page: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchMenu(loader, page)
    }
}
