package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/** The draw modifiers, as the app's merged code names them. */
object a_2 {
    /** drawWithCache(block) */
    @JvmStatic
    fun e(modifier: Modifier, block: CacheDrawScope.() -> DrawResult): Modifier = modifier.drawWithCache(block)
}
