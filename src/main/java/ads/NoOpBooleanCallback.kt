/*
 * A single shared (Boolean) -> Unit that ignores its argument and does nothing.
 */
package ads

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(emitToFlow: Boolean) {

    }
}
