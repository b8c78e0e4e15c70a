/*
 * Function object that renders ToggleContent with the stored enabled flag. It passes the stored
 * changed mask with its lowest bit set, run through updateChangedFlags, and every branch of kind
 * makes this same call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screens.ToggleContent

class ComposableCallback(
    val changed: Int,
    val kind: Int,
    val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val changed = this.changed
        val enabled = this.enabled
        val kind = this.kind
        when (kind) {
            0 -> when (kind) {
                0 -> ToggleContent(enabled, composer, updateChangedFlags(changed or 1))
                else -> ToggleContent(enabled, composer, updateChangedFlags(changed or 1))
            }
            else -> when (kind) {
                0 -> ToggleContent(enabled, composer, updateChangedFlags(changed or 1))
                else -> ToggleContent(enabled, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
