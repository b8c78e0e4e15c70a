/*
 * Exposes a paged wallpaper flow built once from the repository, which it also keeps.
 */
package com.solvevio.live.wallpaper4k.features.home.screens;

import kotlinx.coroutines.flow.Flow;

import app.wallpaper.data.WallpaperRepository;

import androidx.lifecycle.ViewModel;

import app.wallpaper.data2.WallpaperUtils;

public final class FavoriteViewModel extends ViewModel {

    public final WallpaperRepository wallpaperRepository;

    public final Flow<androidx.paging.PagingData<com.solvevio.live.wallpaper4k.core.model.WallpaperModel>> favorites;

    public FavoriteViewModel(WallpaperRepository wallpaperRepository) {
        this.wallpaperRepository = wallpaperRepository;
        // PreviewViewModel uses the same source for type favorite, but here it has no cachedIn, so
        // pages are not cached in the view model's scope.
        this.favorites = WallpaperUtils.pagingFlow(wallpaperRepository);
    }
}
