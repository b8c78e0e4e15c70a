/*
 * Provides a zero-argument function object that returns null on every call.
 */
package app.util2

object NullLambda : Function0<Nothing?> {
    override fun invoke(): Nothing? = null
}
