package ads

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.compose.ComposeCalls

object AdSlot {
    /** The picture of one full-screen page ([resId]), in compiled form. */
    @JvmStatic
    fun pagePainter(resId: Int, composer: Composer, changed: Int): Painter = ComposeCalls.painterResource(resId, composer, changed)
}
