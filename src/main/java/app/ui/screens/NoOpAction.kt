package app.ui.screens

/**
 * A singleton no-argument callback whose invocation has no effect.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
