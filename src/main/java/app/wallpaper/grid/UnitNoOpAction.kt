/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.wallpaper.grid

internal object UnitNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
