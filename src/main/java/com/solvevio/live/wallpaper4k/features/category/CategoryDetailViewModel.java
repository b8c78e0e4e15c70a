/*
 * Backs the category detail screen for the id stored in the navigation state under category_id.
 * The constructor reads that id once and builds two flows from it. One is a paged flow of the
 * category's wallpapers, passed through a PagingDataCollector on each emission. The other is the
 * category record read from the category DAO. Favourite toggling goes to a WallpaperClickHandler
 * built on this view model.
 */
package com.solvevio.live.wallpaper4k.features.category;

import kotlinx.coroutines.flow.FlowKt;

import app.coroutine.wrapper.CollectorFlow;

import app.wallpaper.data.CategoryRepository;
import app.wallpaper.data.CategoryRepositoryImpl;
import app.wallpaper.data.WallpaperRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import app.wallpaper.data2.WallpaperUtils;

import app.category.detail.PagingDataCollector;
import app.category.detail.WallpaperClickHandler;

public final class CategoryDetailViewModel extends ViewModel {

    public final WallpaperRepository wallpaperRepository;

    public final Flow categoryWallpapers;

    public final Flow category;

    public CategoryDetailViewModel(WallpaperRepository wallpaperRepository, CategoryRepository categoryRepository, SavedStateHandle savedStateHandle) {
        this.wallpaperRepository = wallpaperRepository;
        // A missing id throws at construction. The Number cast accepts either an Int or a Long
        // stored value.
        Object value = savedStateHandle.get("category_id");
        if (value == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        long longValue = ((Number) value).longValue();
        this.categoryWallpapers = FlowKt.onEach(WallpaperUtils.categoryPagingFlow(wallpaperRepository, longValue), new PagingDataCollector(2, null));
        // Requires the concrete CategoryRepositoryImpl, otherwise the cast throws
        // ClassCastException. flowOn runs the DAO query upstream on the repository's io
        // dispatcher.
        this.category = FlowKt.flowOn(new CollectorFlow(((CategoryRepositoryImpl) categoryRepository).categoryDao.getCategoryById(longValue), 5), ((CategoryRepositoryImpl) categoryRepository).ioDispatcher);
    }

    /** Toggles the wallpaper's favourite flag, in the view model's scope. */
    public final void toggleFavorite(com.solvevio.live.wallpaper4k.core.model.WallpaperModel wallpaper) {
        new WallpaperClickHandler(this).invoke(wallpaper);
    }
}
