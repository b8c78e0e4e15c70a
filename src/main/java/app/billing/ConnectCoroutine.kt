/*
 * Suspends while the repository re-queries its purchases, doing nothing else.
 */
package app.billing

private suspend fun connectCoroutine(manager: BillingRepository) {
    manager.queryPurchases()
}
