package app.ui

/** Kind 0 calls [callback] with [item]. */
class UiCallbackAction(private val callback: Any?, private val kind: Int, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as ((Any?) -> Unit)?)?.invoke(item)
    }
}
