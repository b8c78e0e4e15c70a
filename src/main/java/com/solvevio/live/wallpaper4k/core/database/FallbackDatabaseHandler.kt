package com.solvevio.live.wallpaper4k.core.database

/**
 * Offline fallback: copies the seed rows of the dummy database (built from the asset dummy.db) into
 * the main database, so the lists have something to show when the API cannot be reached. The plain
 * inserts skip rows that already exist, so stored favourites are kept.
 */
class FallbackDatabaseHandler(
    private val dummyDatabase: DummyDatabase,
    private val database: WallpaperDatabase,
) {
    suspend fun useDefault() {
        database.collectionDao().insertAll(dummyDatabase.collectionDao().getAll())
        database.wallpaperDao().insertAll(dummyDatabase.wallpaperDao().getAll())
        database.getWallpaperDao().insertAll(dummyDatabase.getWallpaperDao().getAll())
    }
}
