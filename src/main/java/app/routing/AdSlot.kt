package app.routing

import androidx.navigation.NavOptions

object AdSlot {
    /** Navigation options built by [block] (Navigation's navOptions). */
    @JvmStatic
    fun navOptions(block: (Any?) -> Unit): NavOptions = androidx.navigation.navOptions { block(this) }
}
