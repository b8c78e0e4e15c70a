package wallpaper.menu

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult

val LocalSelectionColors get() = LocalTextSelectionColors

/** The text layout a line lookup reads. */
val TextLayoutResult.layout: TextLayoutResult get() = this

/** A selection handle: a dot in [color], drawn while [visible] answers true. */
class HandleDrawBlock(
    private val color: Color,
    private val visible: () -> Any?,
    private val isSelected: Boolean,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = scope.onDrawWithContent {
        drawContent()
        if (visible() == true) drawCircle(color, size.minDimension / 2, Offset(size.width / 2, size.height / 2))
    }
}
