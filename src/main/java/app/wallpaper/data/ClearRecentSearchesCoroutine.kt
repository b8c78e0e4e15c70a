/*
 * Deletes all recent searches through the repository's DAO each time the object is invoked.
 */
package app.wallpaper.data

/** Removes every recent search. */
class ClearRecentSearchesCoroutine(private val repository: RecentSearchRepositoryImpl) {
    suspend operator fun invoke() = clear(repository)
}

private suspend fun clear(this_RecentSearchRepositoryImpl: RecentSearchRepositoryImpl) {
    this_RecentSearchRepositoryImpl.recentSearchDao.removeAll()
}
