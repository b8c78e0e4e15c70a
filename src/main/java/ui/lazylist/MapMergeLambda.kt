/*
 * Turns a RegistryHolder into its snapshot map and returns null instead of an empty map.
 */
package ui.lazylist

import state.SaveScope

@Suppress("ACCIDENTAL_OVERRIDE")
class MapMergeLambda : (SaveScope, RegistryHolder) -> Map<*, *>? {
    companion object {
        val Instance = MapMergeLambda()
    }

    override fun invoke(p1: SaveScope, p2: RegistryHolder): Map<*, *>? {
        val map = p2.snapshot()
        return map.ifEmpty { null }
    }

}
