package wallpaper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.wallpaper.grid.PagingList
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

/** The paged wallpaper grid, as the search results name it. */
@Composable
fun WallpaperPagingGrid(modifier: Modifier, items: LazyPagingItems<WallpaperModel>, onItemClick: (WallpaperModel) -> Unit) =
    PagingList(modifier, items, onItemClick = { wallpaper, _ -> onItemClick(wallpaper) })
