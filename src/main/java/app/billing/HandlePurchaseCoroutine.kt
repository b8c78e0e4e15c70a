/*
 * Passes one purchase to the repository's handler and returns its result unchanged.
 */
package app.billing

import com.android.billingclient.api.Purchase

suspend fun handlePurchaseCoroutine(manager: BillingRepository, purchase: Purchase): Any? {
    return manager.handlePurchase(purchase)
}
