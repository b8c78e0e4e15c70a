/*
 * Provides three shared no-op actions, FIRST, SECOND and THIRD; the constructor argument is
 * ignored.
 */
package app.ui.interop

class EmptyAction(tmp: Int) : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val FIRST = EmptyAction(0)

        @JvmField
        val SECOND = EmptyAction(1)

        @JvmField
        val THIRD = EmptyAction(2)
    }
}
