package app.wallpaper.data

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao

/** The categories, paged from the API through the local database. */
interface CategoryRepository {
    val dao: CategoryDao
}
