/*
 * Wraps a modifier and a content callback as a two-argument callback that forwards them to one of
 * two composables. The constructor that is used sets variant: passing the modifier first gives 1,
 * and passing the content first gives 0.
 */
package unnamed

import androidx.compose.ui.Modifier
import app.compose.ComposeSupport
import androidx.compose.runtime.Composer
import c8.x_2
import kotlin.jvm.internal.Lambda

class ContentWrapper : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    val variant: Int
    val modifier: Modifier
    val content: Function0<Any?>
    val changed: Int
    val defaultFlags: Int

    constructor(modifier: Modifier, content: Function0<Any?>, changed: Int, defaultFlags: Int) : super(2) {
        this.variant = 1
        this.modifier = modifier
        this.content = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * flags is ignored. Instead, the stored changed value with bit 1 set goes through
     * updateChangedFlags; for example, 6 becomes 7.
     */
    fun render(composer: Composer, flags: Int) {
        when (variant) {
            0 -> TextButtonContentKt.TextButtonContentLayout(ComposeSupport.updateChangedFlags(changed or 1), defaultFlags, composer, modifier, content)
            else -> A4.a_2.x(ComposeSupport.updateChangedFlags(changed or 1), defaultFlags, composer, modifier, content)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer and p2 a Number, or the casts throw.
        render(p1 as Composer, (p2 as Number).toInt())
        return x_2.a
    }

    constructor(content: Function0<Any?>, modifier: Modifier, changed: Int, defaultFlags: Int) : super(2) {
        this.variant = 0
        this.content = content
        this.modifier = modifier
        this.changed = changed
        this.defaultFlags = defaultFlags
    }
}
