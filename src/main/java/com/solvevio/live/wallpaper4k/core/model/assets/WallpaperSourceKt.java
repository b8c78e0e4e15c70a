/*
 * Converts a WallpaperSource, whose fields may all be null, into a WallpaperEntity for storage.
 * Each null string becomes an empty string and each null number becomes zero, so every value read
 * from the source reaches the constructor non-null.
 */
package com.solvevio.live.wallpaper4k.core.model.assets;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import app.wallpaper.data2.WallpaperUtils;

public final class WallpaperSourceKt {
    public static final WallpaperEntity asEntity(WallpaperSource wallpaperSource) {
        WallpaperUtils.checkParameterNotNull(wallpaperSource, "<this>");
        String categoryName = wallpaperSource.getCategoryName();
        if (categoryName == null) {
            categoryName = "";
        }
        String str = categoryName;
        Integer downloads = wallpaperSource.getDownloads();
        int intValue = downloads != null ? downloads.intValue() : 0;
        Integer featured = wallpaperSource.getFeatured();
        int intValue2 = featured != null ? featured.intValue() : 0;
        String mime = wallpaperSource.getMime();
        if (mime == null) {
            mime = "";
        }
        String str2 = mime;
        String name = wallpaperSource.getName();
        if (name == null) {
            name = "";
        }
        String str3 = name;
        String resolution = wallpaperSource.getResolution();
        if (resolution == null) {
            resolution = "";
        }
        String str4 = resolution;
        String resourceUrl = wallpaperSource.getResourceUrl();
        if (resourceUrl == null) {
            resourceUrl = "";
        }
        String str5 = resourceUrl;
        String size = wallpaperSource.getSize();
        if (size == null) {
            size = "";
        }
        String str6 = size;
        String tags = wallpaperSource.getTags();
        if (tags == null) {
            tags = "";
        }
        String str7 = tags;
        String thumbUrl = wallpaperSource.getThumbUrl();
        if (thumbUrl == null) {
            thumbUrl = "";
        }
        String str8 = thumbUrl;
        Long updated = wallpaperSource.getUpdated();
        long longValue = updated != null ? updated.longValue() : 0L;
        Integer views = wallpaperSource.getViews();
        int intValue3 = views != null ? views.intValue() : 0;
        Integer sourceId = wallpaperSource.getId();
        // The id arrives as an Integer and is widened to long, so ids converted here stay within
        // int range: an id of 42 becomes 42L and a null id becomes 0L.
        long id = sourceId != null ? sourceId.intValue() : 0L;
        // Each entity built here starts with the favorite flag false, as the source is not asked
        // for one, and the two separate clock reads for the timestamps may differ by a
        // millisecond.
        return new WallpaperEntity(str, intValue, intValue2, str2, str3, str4, str5, str6, str7, str8, longValue, intValue3, false, id, System.currentTimeMillis(), System.currentTimeMillis());
    }
}
