/*
 * Reads one object argument, an array, and passes each element to applier.down in array order,
 * leaving the slot writer and remember manager untouched; an empty array does nothing.
 */
package operations

import runtime.ComposerApplier
import runtime.RememberManager
import runtime.SlotWriter
import runtime.isParameter

/**
 * Move the applier down into each node of [nodePositionToRemove] in turn.
 */
internal object RemoveNodesOp : Operation(
    secondParam = 1
) {
    override fun apply(
        args: OperationArgs,
        applier: ComposerApplier,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val nodePositionToRemove = args.get<Array<Any?>>(0)

        for (position in nodePositionToRemove) {
            applier.down(position)
        }
    }

    override fun describeObjectParam(index: Int) = when {
        isParameter(index, 0) -> "nodes"
        else -> super.describeObjectParam(index)
    }
}
