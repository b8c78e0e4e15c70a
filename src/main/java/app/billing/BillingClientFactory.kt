/*
 * Builds one of two objects, chosen by index. Index 0 validates the repository's context, purchase
 * listener and pending-purchases parameters, then constructs a BillingClient from them; any other
 * index yields a CategoryLoadContinuation over the same repository.
 */
package app.billing

import app.billing.api.BillingClient

private class BillingClientFactory(private val manager: BillingRepository, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val context = manager.context
                val listener = manager.listenerLazy.value
                val pendingPurchasesParams = manager.defaultValueLazy.value
                // Both lazy values are already forced by here, and the first null among context,
                // listener and params, in that order, throws.
                if (context == null) {
                    throw IllegalArgumentException("Please provide a valid Context.")
                }
                if (listener == null) {
                    throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
                }
                if (pendingPurchasesParams == null) {
                    throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
                }
                BillingClient(pendingPurchasesParams, context, listener)
            }
            else -> CategoryLoadContinuation(manager)
        }
    }
}
