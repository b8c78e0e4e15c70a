/*
 * Gives Kotlin callers member-style mapping from stored entities to models, and the search modes
 * list, each forwarding to a static function.
 */
package com.solvevio.live.wallpaper4k.core.model

import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity

fun CategoryEntity.asModel(): CategoryModel = CategoryModelKt.asModel(this)

fun WallpaperEntity.asModel(): WallpaperModel = WallpaperModelKt.asModel(this)

/**
 * A getter, so each read calls getSearchModes again.
 */
val searchModes: List<SearchMode> get() = SearchUiStateKt.getSearchModes()
