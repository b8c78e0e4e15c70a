package wallpaper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

// TEMPORARY until the shared wallpaper grid lands.
@Composable
fun WallpaperPagingGrid(modifier: Modifier, items: LazyPagingItems<WallpaperModel>, onItemClick: (WallpaperModel) -> Unit) {
    LazyVerticalGrid(GridCells.Fixed(3), modifier) {
        items(items.itemCount) { index ->
            val wallpaper = items[index] ?: return@items
            Text(wallpaper.name, color = Color.White, modifier = Modifier.clickable { onItemClick(wallpaper) }.padding(16.dp))
        }
    }
}
