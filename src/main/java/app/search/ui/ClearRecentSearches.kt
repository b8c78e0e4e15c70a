/*
 * Runs ClearRecentSearchesCoroutine against the view model's recent search repository, cast to
 * RecentSearchRepositoryImpl, and suspends on that repository's IO dispatcher until the coroutine
 * returns.
 */
package app.search.ui

import app.wallpaper.data.ClearRecentSearchesCoroutine
import app.wallpaper.data.RecentSearchRepositoryImpl
import com.solvevio.live.wallpaper4k.features.search.SearchViewModel
import kotlinx.coroutines.withContext

class ClearRecentSearches(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        val repo = viewModel.recentSearchRepository as RecentSearchRepositoryImpl
        withContext(repo.ioDispatcher) {
            ClearRecentSearchesCoroutine(repo).invoke()
        }
    }
}
