/*
 * Case 0 checks whether a value may be stored and returns true when there is no registry. Other
 * cases wrap a Map in a RegistryHolder.
 */
package ui.lazylist

import state.ValueRegistry

@Suppress("ACCIDENTAL_OVERRIDE")
class MapFilterLambda constructor(
    private val predicate: ValueRegistry?,
    private val case: Int,

    ) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (case) {

            0 -> {
                predicate?.canStore(p1) ?: true
            }
            else -> {
                RegistryHolder(predicate, p1 as Map<*, *>)
            }
        }
    }

}
