package app.ui.screens

/**
 * A shared no-argument callback that does nothing when invoked.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {}
}
