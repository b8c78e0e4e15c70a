/*
 * Builds a node from a factory and stores it in the slot of the anchored group. It inserts the
 * node into the applier at the given index in top-down order, then moves the applier down into it
 * so that following operations act on its children.
 */
package operations

import runtime.Anchor
import runtime.ComposerApplier
import runtime.RememberManager
import runtime.SlotWriter
import runtime.isParameter
import ui.isIntParameter

internal object CreateNodeOp : Operation(
    firstParam = 1,
    secondParam = 2,
) {
    override fun apply(
        args: OperationArgs,
        applier: ComposerApplier,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val factory = args.get<() -> Any?>(0)
        val anchor = args.get<Anchor>(1)
        val insertIndex = args.getInt(0)

        val node = factory()
        // The anchor is turned into an index when the operation runs, so groups shifted since the
        // anchor was taken still resolve correctly.
        slots.updateNode(slots.indexOf(anchor), node)

        applier.insertTopDown(insertIndex, node)
        applier.down(node)
    }

    override fun describeIntParam(index: Int) = when {
        isIntParameter(index, 0) -> "insertIndex"
        else -> super.describeIntParam(index)
    }

    override fun describeObjectParam(index: Int) = when {
        isParameter(index, 0) -> "factory"
        isParameter(index, 1) -> "groupAnchor"
        else -> super.describeObjectParam(index)
    }
}
