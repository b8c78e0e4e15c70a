package app.search.ui

typealias WallpaperCategory = com.solvevio.live.wallpaper4k.core.model.CategoryModel
typealias WallpaperUiModel = com.solvevio.live.wallpaper4k.core.model.WallpaperModel

val LocalContentInsets get() = app.insets.LocalContentInsets
