/*
 * Runs ComposeLayoutHelper.moveNodes with 0 before ending the slot writer's current group, so
 * those moves happen while the group is still open.
 */
package operations

import layout.ComposeLayoutHelper
import runtime.ComposerApplier
import runtime.RememberManager
import runtime.SlotWriter

internal object EndGroupOp : Operation() {
    override fun apply(
        args: OperationArgs,
        applier: ComposerApplier,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        ComposeLayoutHelper.moveNodes(slots, applier, 0)
        slots.endGroup()
    }
}
