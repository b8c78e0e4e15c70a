package app.wallpaper.data

private suspend fun toggle(
    this_WallpaperRepositoryImpl: WallpaperRepositoryImpl,
    wallpaperId: Long
) {
    // The flip is left to the DAO; no state is read here first.
    this_WallpaperRepositoryImpl.wallpaperDao.toggleFavorite(wallpaperId)
}
