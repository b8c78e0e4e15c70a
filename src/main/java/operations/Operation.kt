/*
 * Base for slot-table operations. Each subclass applies itself to an applier, slot writer and
 * remember manager using OperationArgs. In each subclass here, the two integers equal how many int
 * and object arguments it reads. Unnamed parameters fall back to positional labels.
 */
package operations

import runtime.ComposerApplier
import runtime.RememberManager
import runtime.SlotWriter

internal abstract class Operation(
    val firstParam: Int = 0,
    val secondParam: Int = 0,
) {

    abstract fun apply(
        args: OperationArgs,
        applier: ComposerApplier,
        slots: SlotWriter,
        rememberManager: RememberManager,
    )

    open fun describeIntParam(index: Int) = "IntParameter($index)"

    open fun describeObjectParam(index: Int) = "ObjectParameter($index)"

    final override fun toString(): String {
        return this::class.simpleName ?: ""
    }
}
