/*
 * Converts a stored WallpaperEntity into a WallpaperModel, copying its fields one for one,
 * including the favorite flag and both timestamps.
 */
package com.solvevio.live.wallpaper4k.core.model;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import app.wallpaper.data2.WallpaperUtils;

public final class WallpaperModelKt {
    public static final WallpaperModel asModel(WallpaperEntity wallpaperEntity) {
        WallpaperUtils.checkParameterNotNull(wallpaperEntity, "<this>");
        // Two arguments are the literals "both" and an empty string, so they are the same for
        // every converted wallpaper and never come from the entity.
        return new WallpaperModel(wallpaperEntity.getCategoryName(), wallpaperEntity.getDownloads(), wallpaperEntity.getFeatured(), wallpaperEntity.getMime(), wallpaperEntity.getName(), wallpaperEntity.getResolution(), wallpaperEntity.getResourceUrl(), wallpaperEntity.getSize(), wallpaperEntity.getTags(), wallpaperEntity.getThumbUrl(), wallpaperEntity.getUpdated(), wallpaperEntity.getViews(), "both", "", wallpaperEntity.isFavorite(), wallpaperEntity.getId(), wallpaperEntity.getLastModifiedTime(), wallpaperEntity.getCreatedTime());
    }
}
