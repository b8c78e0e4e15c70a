package app.wallpaper.data

import androidx.paging.PagingData
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import kotlinx.coroutines.flow.Flow

/** The wallpapers: paged from the API through the local database, favourites, and single ones. */
interface WallpaperRepository {
    val dao: WallpaperDao

    /** Wallpapers of a keyword, a menu and a filter ("live" for the live ones); null means none. */
    fun searchWallpapers(keyword: String?, menu: String?, filter: String?): Flow<PagingData<WallpaperModel>>

    fun categoryWallpapers(categoryId: Long): Flow<PagingData<WallpaperModel>>

    fun favoriteWallpapers(): Flow<PagingData<WallpaperModel>>

    suspend fun findWallpaper(wallpaperId: Long): WallpaperModel?

    /** Toggles the wallpaper's favourite flag. */
    suspend fun fetchWallpaper(wallpaperId: Long)
}
