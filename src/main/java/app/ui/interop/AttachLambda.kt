/*
 * Turns an AndroidViewHolder and its layout node into a one-argument callback, with kind i
 * choosing what it does. Kind 0 takes an owner. Only when that owner is a C_2 does it fill both
 * maps of the owner's views handler around adding the holder, set accessibility importance and
 * call b0_2.r. It then makes the holder the parent of the wrapped view. The other kinds cast the
 * argument and apply semantics, and the last kind also sets g0 on the owner.
 */
package app.ui.interop

import J0.Z_2
import J0.u_2
import J1.b0_2
import L0.I_2
import L0.t0_2
import M0.C_2
import M0.r_2
import android.view.View

class AttachLambda(val holder: AndroidViewHolder, val layoutNode: I_2, val i: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (i) {
            // Registers the holder with the owner's views handler and attaches the wrapped view
            0 -> {
                val owner = p as t0_2?
                val composeView: C_2? = if (owner is C_2) owner else null
                if (composeView != null) {
                    composeView.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.put(holder, layoutNode)
                    composeView.`getAndroidViewsHandler$ui_release`().addView(holder)
                    composeView.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder.put(layoutNode, holder)
                    holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    b0_2.r(holder, r_2(composeView, layoutNode, composeView))
                }
                // Skips addView when the holder is already the view's parent, because Android's
                // addView rejects a child that already has a parent.
                if (holder.view.parent !== holder) {
                    holder.addView(holder.view)
                }
            }
            1 -> {
                p as Z_2?
                UiHelpers.applySemantics(holder, layoutNode)
            }
            else -> {
                p as u_2?
                UiHelpers.applySemantics(holder, layoutNode)
                (holder.owner as C_2).g0 = true
            }
        }
    }
}
