/*
 * Takes the phrase from the given RecentSearchModel and runs RemoveRecentSearchCoroutine for it
 * against the view model's repository, cast to RecentSearchRepositoryImpl. The call is switched
 * onto that repository's IO dispatcher, and invoke suspends until it returns.
 */
package app.search.ui

import app.wallpaper.data.RecentSearchRepositoryImpl
import app.wallpaper.data.RemoveRecentSearchCoroutine
import com.solvevio.live.wallpaper4k.core.model.RecentSearchModel
import com.solvevio.live.wallpaper4k.features.search.SearchViewModel
import kotlinx.coroutines.withContext

class SaveRecentSearch(private val viewModel: SearchViewModel, private val recentSearchModel: RecentSearchModel) {
    suspend operator fun invoke() {
        val searchPhrase = recentSearchModel.searchPhrase

        // The as cast throws ClassCastException if the view model holds another repository
        // implementation.
        val repo = viewModel.recentSearchRepository as RecentSearchRepositoryImpl
        val search = RemoveRecentSearchCoroutine(repo, searchPhrase)
        withContext(repo.ioDispatcher) {
            search()
        }
    }
}
