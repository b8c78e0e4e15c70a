/*
 * Advances the slot writer to an anchored group and writes into an IntRef how many nodes come
 * before it inside the applier's current node. It first runs ComposeLayoutHelper.moveNodes up to
 * the anchor index. It then finds the nearest enclosing group that is a node and counts the nodes
 * in groups between it and the current group. Next it walks forward to the anchor, entering groups
 * that contain it and skipping the rest. Each node group it enters moves the applier down and
 * resets the count to zero.
 */
package operations

import layout.ComposeLayoutHelper
import refs.IntRef
import runtime.Anchor
import runtime.ComposerApplier
import runtime.RememberManager
import runtime.SlotWriter
import runtime.isParameter
import runtime.runtimeCheck
import slottable.isNode
import slottable.nodeCountOf

internal object ComputeEffectiveNodeIndexOp : Operation(
    secondParam = 2
) {
    override fun apply(
        args: OperationArgs,
        applier: ComposerApplier,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val effectiveNodeIndex = args.get<IntRef>(0)
        val anchor = args.get<Anchor>(1)

        val originalAnchorIndex = slots.indexOf(anchor)
        val anchorIndex = originalAnchorIndex

        // The anchor must lie ahead of the writer, because both walks below only move forward.
        runtimeCheck(slots.currentGroup < anchorIndex)
        ComposeLayoutHelper.moveNodes(slots, applier, anchorIndex)

        var effectiveNodeIndexOut = 0
        val currentGroup = slots.currentGroup
        var rootGroup = slots.parentGroup
        // If no enclosing group is a node, rootGroup ends at -1 and counting starts from group 0.
        while (rootGroup >= 0 && !isNode(slots.keyOf(rootGroup), slots.groups)) {
            rootGroup = slots.parentOf(rootGroup, slots.groups)
        }
        // Count the nodes before currentGroup below the nearest enclosing node group
        var i = rootGroup + 1
        while (i < currentGroup) {
            if (slots.isInside(currentGroup, i)) {
                if (isNode(slots.keyOf(i), slots.groups)) effectiveNodeIndexOut = 0
                i++
            } else {
                // A sibling node group adds 1 and a plain group adds its nested node count; for
                // example, one node plus a group holding 3 nodes gives 4.
                effectiveNodeIndexOut += if (isNode(slots.keyOf(i), slots.groups)) 1 else nodeCountOf(slots.keyOf(i), slots.groups)
                i += slots.groupSize(i)
            }
        }

        var currentGroup1 = slots.currentGroup
        while (currentGroup1 < anchorIndex) {
            if (slots.isInside(anchorIndex, currentGroup1)) {
                if (slots.currentGroup < slots.groupEnd && isNode(slots.keyOf(slots.currentGroup), slots.groups)) {
                    applier.down(slots.nodeAt(slots.currentGroup))
                    effectiveNodeIndexOut = 0
                }
                slots.startGroup()
            } else {
                effectiveNodeIndexOut += slots.groupNodeCount()
                slots.skipGroup()
            }
            currentGroup1 = slots.currentGroup
        }
        runtimeCheck(currentGroup1 == anchorIndex)
        effectiveNodeIndex.element = effectiveNodeIndexOut
    }

    override fun describeObjectParam(index: Int): String = when {
        isParameter(index, 0) -> "effectiveNodeIndexOut"
        isParameter(index, 1) -> "anchor"
        else -> super.describeObjectParam(index)
    }
}
