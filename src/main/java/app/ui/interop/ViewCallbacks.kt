/*
 * Shared one-argument callbacks chosen by kind. POST_UPDATE posts the holder's runUpdate, wrapped
 * in A_2, to the holder's handler. The other three only cast their argument and do nothing else.
 */
package app.ui.interop

import J0.Z_2
import M0.A_2
import R0.u_2
import android.view.View

class ViewCallbacks(val i: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (i) {
            // Schedules the holder's update on its view handler
            0 -> {
                p as AndroidViewHolder
                p.handler.post(A_2(p.runUpdate, 2))
            }
            1 -> p as Z_2?
            2 -> p as u_2?
            else -> p as View?
        }
    }

    companion object {
        @JvmField
        val POST_UPDATE = ViewCallbacks(0)

        @JvmField
        val EMPTY_PLACEMENT = ViewCallbacks(1)

        @JvmField
        val EMPTY_RECEIVER = ViewCallbacks(2)

        @JvmField
        val EMPTY_VIEW = ViewCallbacks(3)
    }
}
