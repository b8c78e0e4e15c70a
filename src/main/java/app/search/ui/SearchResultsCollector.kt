/*
 * Feeds one search result stream into a given FlowCollector, with the stream chosen by the mode
 * fixed at construction. The two paging modes read the view model's query state. For a blank query
 * they forward a flow the view model already holds; otherwise they build a new paging flow cached
 * in the view model's scope. The counting mode uses the emitted value instead and counts rows from
 * the recent-search DAO. Because every branch ends in emitAll, invoke stays suspended for as long
 * as the chosen flow keeps emitting.
 */
package app.search.ui

import app.paging.CategoryPagingSource
import app.wallpaper.data.CategoryRepositoryImpl
import app.wallpaper.data.WallpaperRepositoryImpl
import com.solvevio.live.wallpaper4k.features.search.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

/**
 * Mode 0 emits wallpaper pages, mode 1 category pages, any other mode the count of matching items.
 */
class SearchResultsCollector(private val mode: Int, private val viewModel: SearchViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: String) {
        when (mode) {
            0 -> {
                // searches with the view model's current query, not with the emitted value
                val query = viewModel.query.value
                // isBlank also treats a whitespace-only query such as "  " as empty, so it never
                // reaches the repository.
                if (query.isBlank()) {
                    collector.emitAll(viewModel.emptyPagingFlow)
                } else {
                    // The holder is destructured into the repository and the dispatcher for the
                    // search. flowOn moves the upstream paging work onto that dispatcher, and
                    // cachedIn keeps loaded pages in the view model's scope so a recollecting UI
                    // reuses them.
                    val (repo, dispatcher) = viewModel.wallpaperRepositoryHolder

                    collector.emitAll(
                        searchPagingFlow(repo, phrase = query)
                            .flowOn(dispatcher)
                            .cachedIn(viewModel.viewModelScope)
                    )
                }
            }
            1 -> {
                val query = viewModel.query.value
                if (query.isBlank()) {
                    // Unlike mode 0, a blank query here falls back to the view model's category
                    // flow instead of an empty one.
                    collector.emitAll(viewModel.categoryPagingFlow)
                } else {
                    val repository = viewModel.categoryRepository as CategoryRepositoryImpl
                    // Pager calls the factory for every new paging source, such as after
                    // invalidation, so each source is built with the query captured at this call.
                    // The same 100 goes into both PagingConfig and the source.
                    collector.emitAll(
                        Pager(
                            config = PagingConfig(pageSize = 100),
                            pagingSourceFactory = {
                                CategoryPagingSource(
                                    repository.wallpaperService, repository.recentSearchDao, repository.busService,
                                    repository.categoryDao, query, 100, repository.fallbackDatabaseHandler,
                                )
                            }
                        ).flow.cachedIn(viewModel.viewModelScope)
                    )
                }
            }
            else -> {
                // Blank input short-circuits to a single 0 without touching the DAO.
                if (value.isBlank()) {
                    collector.emitAll(flowOf(0))
                } else {
                    val repo = viewModel.wallpaperRepository as WallpaperRepositoryImpl
                    // The JSON argument asks for rows ordered by index_in_page ascending, though
                    // only their number is used below.
                    val byQueryFlow = repo.recentSearchDao.getByQueryFlow(
                        value,
                        "",
                        0L,
                        "",
                        "[{\"orderBy\":\"index_in_page\",\"order\":\"asc\"}]"
                    )
                    // Each DAO emission is mapped to its size, so three matching rows emit 3 and a
                    // later change re-emits the new count. The mapping runs on the repository's IO
                    // dispatcher.
                    collector.emitAll(
                        byQueryFlow
                            .map { it.size }
                            .flowOn(repo.ioDispatcher)
                    )
                }
            }
        }
    }
}
