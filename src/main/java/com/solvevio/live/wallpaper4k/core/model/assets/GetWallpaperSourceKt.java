/*
 * Copies a GetWallpaper into a GetWallpaperEntity for storage, adding a fixed empty string
 * argument and the current time for both timestamps.
 */
package com.solvevio.live.wallpaper4k.core.model.assets;

import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity;

import app.wallpaper.data2.WallpaperUtils;

public final class GetWallpaperSourceKt {
    public static final GetWallpaperEntity asEntity(GetWallpaper getWallpaper) {
        WallpaperUtils.checkParameterNotNull(getWallpaper, "<this>");
        long categoryId = getWallpaper.getCategoryId();
        String filter = getWallpaper.getFilter();
        int indexInPage = getWallpaper.getIndexInPage();
        int page = getWallpaper.getPage();
        String queryOrder = getWallpaper.getQueryOrder();
        long wallpaperId = getWallpaper.getWallpaperId();
        long updated = getWallpaper.getUpdated();
        // Unlike the other converters, no value here gets a null default: filter and queryOrder
        // are passed on exactly as returned.
        return new GetWallpaperEntity(filter, indexInPage, page, queryOrder, "", updated, categoryId, wallpaperId, System.currentTimeMillis(), System.currentTimeMillis());
    }
}
