/*
 * A shared, stateless function object that returns null on every call.
 */
package app.lambda

internal object NullAction : () -> Any? {
    override fun invoke(): Any? = null
}
