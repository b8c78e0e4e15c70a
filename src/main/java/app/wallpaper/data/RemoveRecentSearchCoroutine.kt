/*
 * Deletes recent searches matching the keyword fixed at construction, through the repository's
 * DAO, each time the object is invoked.
 */
package app.wallpaper.data

/** Removes the recent search of one keyword. */
class RemoveRecentSearchCoroutine(private val repository: RecentSearchRepositoryImpl, private val value: String) {
    suspend operator fun invoke() = remove(repository, value)
}

private suspend fun remove(
    this_RecentSearchRepositoryImpl: RecentSearchRepositoryImpl,
    value: String
) {
    this_RecentSearchRepositoryImpl.recentSearchDao.removeByKeyword(value)
}
