/*
 * Turns a Category, whose fields may be null, into a CategoryEntity for storage, replacing each
 * null with an empty string or zero.
 */
package com.solvevio.live.wallpaper4k.core.model.assets;

import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;

import app.wallpaper.data2.WallpaperUtils;

public final class CategorySourceKt {
    public static final CategoryEntity asEntity(Category category) {
        WallpaperUtils.checkParameterNotNull(category, "<this>");
        Long id = category.getId();
        long longValue = id != null ? id.longValue() : 0L;
        String name = category.getName();
        if (name == null) {
            name = "";
        }
        String str = name;
        String thumbUrl = category.getThumbUrl();
        if (thumbUrl == null) {
            thumbUrl = "";
        }
        String str2 = thumbUrl;
        Integer totalWallpaper = category.getTotalWallpaper();
        int intValue = totalWallpaper != null ? totalWallpaper.intValue() : 0;
        Long updated = category.getUpdated();
        // Both timestamps come from separate clock reads and may differ by a millisecond. Example:
        // a null id and a null updated value give an entity with id 0 and updated 0.
        return new CategoryEntity(str, str2, intValue, updated != null ? updated.longValue() : 0L, longValue, System.currentTimeMillis(), System.currentTimeMillis());
    }
}
