/*
 * Inserts a list of nodes into the applier, starting at an index that is read from an IntRef only
 * when the operation runs, so a value written by an earlier operation is seen.
 */
package operations

import refs.IntRef
import runtime.ComposerApplier
import runtime.RememberManager
import runtime.SlotWriter
import runtime.isParameter

internal object InsertNodesOp : Operation(
    secondParam = 2
) {
    override fun apply(
        args: OperationArgs,
        applier: ComposerApplier,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val index = args.get<IntRef>(0).element
        val nodes = args.get<List<Any?>>(1)

        for (i in 0 until nodes.size) {
            val node = nodes[i]
            // Each node goes to both the bottom-up and the top-down insert at the same position;
            // with a start of 2, three nodes land at 2, 3 and 4.
            applier.insertBottomUp(index + i, node)
            applier.insertTopDown(index + i, node)
        }
    }

    override fun describeObjectParam(index: Int) = when {
        isParameter(index, 0) -> "effectiveNodeIndex"
        isParameter(index, 1) -> "nodes"
        else -> super.describeObjectParam(index)
    }
}
