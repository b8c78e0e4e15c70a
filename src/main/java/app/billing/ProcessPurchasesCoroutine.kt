/*
 * With forceRefresh, handles the purchases concurrently and refreshes them, then always publishes
 * the billing result paired with the purchase list to the repository's events.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun processPurchasesCoroutine(
    scope: CoroutineScope,
    forceRefresh: Boolean,
    purchases: List<Purchase>?,
    manager: BillingRepository,
    billingResult: BillingResult,
) {
    if (forceRefresh) {
        // Handles each purchase in its own async job in scope and waits for all before refreshing.
        purchases?.map { purchase ->
            scope.async { handlePurchaseCoroutine(manager, purchase) }
        }?.let { jobs ->
            if (jobs.isNotEmpty()) {
                jobs.awaitAll()
            }
        }
        manager.refreshPurchases()
    }
    // A null list is emitted as an empty list.
    manager.events.emit(billingResult to (purchases ?: emptyList()))
}
