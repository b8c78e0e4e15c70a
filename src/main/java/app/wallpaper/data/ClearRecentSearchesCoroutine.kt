package app.wallpaper.data

private suspend fun clear(this_RecentSearchRepositoryImpl: RecentSearchRepositoryImpl) {
    // Removes every stored recent search, not those of one keyword.
    this_RecentSearchRepositoryImpl.recentSearchDao.removeAll()
}
