/*
 * When invoked, places a layout node's lookahead delegate at the given position, using a placement
 * scope taken from its parent coordinator.
 */
package app.ui.layout

import measure.PlacementScope
import platform.AndroidOwnerView

class PlacementLambda(
    val layoutNode: LayoutNode,
    val measureScope: MeasureScope,
    val position: Long
) : () -> Unit {
    override fun invoke() {

        // A lookahead root uses its parent's own scope and other nodes use the parent's lookahead
        // delegate; if that is null, the owner view's scope is used.
        val placementScope = if (LayoutNodeUtils.isLookaheadRoot(layoutNode.treeNode)) {
            layoutNode.outerCoordinator().parent?.placementScope
        } else {
            layoutNode.outerCoordinator().parent?.lookaheadDelegate()?.placementScope
        } ?: (measureScope as AndroidOwnerView).placementScope
        PlacementScope.place(placementScope, layoutNode.outerCoordinator().lookaheadDelegate()!!, position)
    }
}
