package app.wallpaper.data

/** The recent searches, kept in the local database. */
interface RecentSearchRepository
