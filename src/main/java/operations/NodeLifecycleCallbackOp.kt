/*
 * Calls onDeactivate on the applier's current node, which must implement
 * ComposeNodeLifecycleCallback because the cast fails otherwise.
 */
package operations

import runtime.ComposeNodeLifecycleCallback
import runtime.ComposerApplier
import runtime.RememberManager
import runtime.SlotWriter

internal object NodeLifecycleCallbackOp : Operation() {
    override fun apply(
        args: OperationArgs,
        applier: ComposerApplier,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val node = applier.current

        (node as ComposeNodeLifecycleCallback).onDeactivate()
    }
}
