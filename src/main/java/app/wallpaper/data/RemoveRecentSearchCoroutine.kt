package app.wallpaper.data

private suspend fun remove(
    this_RecentSearchRepositoryImpl: RecentSearchRepositoryImpl,
    value: String
) {
    // Deletes by the keyword text itself, not by a row id.
    this_RecentSearchRepositoryImpl.recentSearchDao.removeByKeyword(value)
}
