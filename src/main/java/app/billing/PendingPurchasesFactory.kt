/*
 * Supplies a new default PendingPurchasesParams each time it is invoked.
 */
package app.billing

import app.billing.api.PendingPurchasesParams

private object PendingPurchasesFactory : () -> Any {
    override fun invoke(): Any = PendingPurchasesParams()
}
