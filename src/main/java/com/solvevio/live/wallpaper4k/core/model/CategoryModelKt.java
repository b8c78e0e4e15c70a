/*
 * Converts a stored CategoryEntity into a CategoryModel, copying its seven values unchanged with
 * no defaults or reshaping.
 */
package com.solvevio.live.wallpaper4k.core.model;

import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;

import app.wallpaper.data2.WallpaperUtils;

public final class CategoryModelKt {
    public static final CategoryModel asModel(CategoryEntity categoryEntity) {
        // The entity goes to WallpaperUtils.checkParameterNotNull under the receiver label before
        // any getter is read.
        WallpaperUtils.checkParameterNotNull(categoryEntity, "<this>");
        return new CategoryModel(categoryEntity.getName(), categoryEntity.getThumbUrl(), categoryEntity.getTotalWallpaper(), categoryEntity.getUpdated(), categoryEntity.getId(), categoryEntity.getLastModifiedTime(), categoryEntity.getCreatedTime());
    }
}
