package com.solvevio.live.wallpaper4k.features.search

import bus.BusPublisher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.coroutine.wrapper.CollectorFlow
import app.search.ui.ClearRecentSearches
import app.search.ui.SaveRecentSearch
import app.search.ui.SearchResultsCollector
import app.wallpaper.data.CategoryRepository
import app.wallpaper.data.RecentSearchRepository
import app.wallpaper.data.RecentSearchRepositoryImpl
import app.wallpaper.data.WallpaperRepository
import app.wallpaper2.WallpaperRepositoryHolder
import bus.BusProvider
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import com.solvevio.live.wallpaper4k.core.model.RecentSearchModel
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The search screen's state: the phrase searched for, the wallpapers and categories it finds (paged),
 * their counts, and the recent searches, which the wallpaper and category searches record themselves.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(
    val wallpaperRepository: WallpaperRepository,
    val categoryRepository: CategoryRepository,
    val recentSearchRepository: RecentSearchRepository,
    val wallpaperRepositoryHolder: WallpaperRepositoryHolder,
    busProvider: BusProvider,
) : ViewModel() {
    /** The phrase searched for, as it was typed; empty until the first search. */
    val query = MutableStateFlow("")

    val searchPhrase: StateFlow<String> = query

    /** The wallpaper results of a blank phrase: none. */
    val emptyPagingFlow: Flow<PagingData<WallpaperModel>> = flowOf(PagingData.empty())

    /** The category results of a blank phrase: none. */
    val categoryPagingFlow: Flow<PagingData<CategoryModel>> = flowOf(PagingData.empty())

    val wallpaperItems: Flow<PagingData<WallpaperModel>> = results(0) as Flow<PagingData<WallpaperModel>>

    val categoryItems: Flow<PagingData<CategoryModel>> = results(1) as Flow<PagingData<CategoryModel>>

    /** The number of wallpapers found by the phrase (the screen reads it under this name). */
    val selectedMode: StateFlow<Int> = (results(2) as Flow<Int>).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /**
     * The number of categories found by the phrase (the screen reads it under this name), as the
     * category search posts it on the bus: 0 until the phrase's first page is in.
     */
    val tabIndex: StateFlow<Int> = query.flatMapLatest { phrase ->
        val counts = (busProvider as BusPublisher).categoryCount
        if (phrase.isBlank()) flowOf(0) else counts.asFlow().drop(if (counts.isInitialized) 1 else 0).onStart { emit(0) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /** The recent searches, newest first. */
    val recentSearches: StateFlow<List<RecentSearchModel>> = (recentSearchRepository as RecentSearchRepositoryImpl).let {
        (CollectorFlow(it.recentSearchDao.getAllRecentSearches(), 6) as Flow<List<RecentSearchModel>>).flowOn(it.ioDispatcher)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private fun results(mode: Int): Flow<Any?> = query.transformLatest { SearchResultsCollector(mode, this@SearchViewModel)(this, it) }

    fun onSearch(phrase: String) {
        query.value = phrase
    }

    fun onClearAllRecentSearches() {
        viewModelScope.launch { ClearRecentSearches(this@SearchViewModel)() }
    }

    fun onRemoveSearchHistory(search: RecentSearchModel) {
        viewModelScope.launch { SaveRecentSearch(this@SearchViewModel, search)() }
    }
}
