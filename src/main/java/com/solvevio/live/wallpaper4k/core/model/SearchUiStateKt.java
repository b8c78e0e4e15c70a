/*
 * Holds one shared list of both search modes, WALLPAPER first, created once at class
 * initialization and returned by every getSearchModes call.
 */
package com.solvevio.live.wallpaper4k.core.model;

import app.math.transform.BannerAdIds;

import java.util.List;

public final class SearchUiStateKt {
    private static final List<SearchMode> searchModes = BannerAdIds.createList(new SearchMode[]{SearchMode.WALLPAPER, SearchMode.CATEGORY});

    public static final List<SearchMode> getSearchModes() {
        return searchModes;
    }
}
