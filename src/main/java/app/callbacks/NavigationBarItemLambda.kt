/*
 * Stores every argument of one navigation bar item and, when invoked with a composer, calls
 * navigationBarItem again with exactly those values.
 */
package app.callbacks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.bridge.SizeModifiers
import app.compose.ComposeSupport
import kotlin.jvm.internal.Lambda

class NavigationBarItemLambda(
    @JvmField val scope: RowScope,
    @JvmField val modifier: Modifier?,
    @JvmField val itemId: Int,
    @JvmField val labelId: Int,
    @JvmField val count: Int,
    @JvmField val selected: Boolean,
    @JvmField val onClick: Function0<Unit>?,
    @JvmField val flags: Int,
    @JvmField val extra: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer?
        (p2 as Number).toInt()
        // The incoming changed value is discarded. The stored flags, with bit 0 set, go through
        // updateChangedFlags instead.
        val changed = ComposeSupport.updateChangedFlags(flags or 1)
        SizeModifiers.navigationBarItem(
            scope,
            modifier,
            itemId,
            labelId,
            count,
            selected,
            onClick,
            composer,
            changed,
            extra,
        )
        return Unit
    }
}
