package app.ui.interop

class UpdateAction(holder: TypedViewHolder, val i: Int) : () -> Unit {
    val holder: AndroidViewHolder = holder

    /**
     * Both branches call invokeAction, which switches on i again.
     */
    override fun invoke(): Unit = when (i) {
        0 -> invokeAction()
        else -> invokeAction()
    }

    fun invokeAction() {
        when (i) {
            // Kind 0 only calls z on the layout node, with no attachment checks.
            0 -> holder.layoutNode.z()
            // Re-runs the update block while observing its reads, only when attached and still hosting the view
            else -> if (holder.updateEnabled && holder.isAttachedToWindow && holder.view.parent === holder) {
                AndroidViewHolder.observerOf(holder).a(holder, ViewCallbacks.POST_UPDATE, holder.update)
            }
        }
    }
}
