package app.ui.screens

/**
 * Wraps a fixed Float as a no-argument supplier that always returns it.
 */
class FloatValueLambda(private val value: Float) : () -> Float {
    override fun invoke(): Float = value
}
