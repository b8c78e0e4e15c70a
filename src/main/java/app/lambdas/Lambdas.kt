package app.lambdas

import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Calls [callback] with [item]; [kind] names the call site. */
class ItemClickAction(private val callback: ((Any?) -> Unit)?, private val kind: Int, private val item: Any?) : () -> Unit {
    override fun invoke() {
        callback?.invoke(item)
    }
}

/** Runs [action]; [kind] names the call site. */
class RememberedClick(private val action: (() -> Unit)?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}

/** Kind 4 shares the app's store page from [context]. */
class ContextAction(private val context: Context?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val context = context ?: return
        val link = "https://play.google.com/store/apps/details?id=" + context.packageName
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Kind 1 draws a halo of [color] a little wider than the content behind it. */
class DrawColorAction(private val color: Color, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(color, radius = scope.size.minDimension / 2 + with(scope) { 4.dp.toPx() })
    }
}

object SettingsActions {
    /** A row with nothing to open. */
    @JvmField
    val defaultClick: () -> Unit = {}
}
