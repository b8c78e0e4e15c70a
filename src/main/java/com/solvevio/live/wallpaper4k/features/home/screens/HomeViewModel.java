/*
 * Builds the home feed from a fixed list of six wallpaper menus, with one paged wallpaper flow
 * cached in the view model's scope for each distinct menu key. The key is each menu's
 * getQueryOrder value, which is later cast to String and passed to
 * WallpaperFeed.wallpapersForMenu. Both maps are LinkedHashMaps, so menuPagingFlows keeps the
 * menus' list order. Everything is built in the constructor and nothing is rebuilt later.
 */
package com.solvevio.live.wallpaper4k.features.home.screens;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import app.wallpaper.data.WallpaperRepository;

import androidx.paging.CachedPagingDataKt;

import app.wallpaper2.WallpaperFeed;

import com.solvevio.live.wallpaper4k.core.billing.BaseViewModel;
import com.solvevio.live.wallpaper4k.core.model.WallpaperMenu;

import app.locale.AppDataStore;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeViewModel extends BaseViewModel {

    public final WallpaperRepository wallpaperRepository;

    public final WallpaperFeed getWallpaperByMenuUseCase;

    public final AppDataStore dataStore;

    public final List menus;

    public final LinkedHashMap menuPagingFlows;

    public HomeViewModel(WallpaperRepository wallpaperRepository, WallpaperFeed getWallpaperByMenuUseCase, AppDataStore dataStore) {
        this.wallpaperRepository = wallpaperRepository;
        this.getWallpaperByMenuUseCase = getWallpaperByMenuUseCase;
        this.dataStore = dataStore;

        List menus = CollectionsKt.listOf(new WallpaperMenu[]{
                new WallpaperMenu(2, "Popular", "popular"),
                new WallpaperMenu(3, "New 🔥", "new"),
                new WallpaperMenu(4, "  Live Wallpaper  ", "live"),
                new WallpaperMenu(5, "Featured", "featured"),
                new WallpaperMenu(7, "Random", "random"),
                new WallpaperMenu(7, "Recent", "recent")
        });
        this.menus = menus;

        // Index the menus by their query order, then build one cached paging flow per menu
        Iterable iterable = menus;
        // For six menus mapCapacity gives 9, which is raised to the floor of 16, so the map never
        // resizes here.
        int size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (size < 16) {
            size = 16;
        }
        LinkedHashMap map = new LinkedHashMap(size);
        // A duplicate key would keep the later menu at the earlier position and yield one flow
        // instead of two. Only this map's keys are used below.
        for (Object element : iterable) {
            map.put(((WallpaperMenu) element).getQueryOrder(), element);
        }
        int capacity = MapsKt.mapCapacity(map.size());
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object value = entry.getKey();
            String menuQueryBy = (String) entry.getKey();
            Timber.Forest.d("", new Object[0]);
            // cachedIn keeps each flow's loaded pages in viewModelScope, so recollecting reuses
            // them until the view model is cleared.
            linkedHashMap.put(value, CachedPagingDataKt.cachedIn(getWallpaperByMenuUseCase.wallpapersForMenu(menuQueryBy), ViewModelKt.getViewModelScope(this)));
        }
        this.menuPagingFlows = linkedHashMap;
    }
}
