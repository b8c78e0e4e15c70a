package app.billing

import app.ads.AdSlot
import app.billing.api.QueryParams

/**
 * Runs the query against the billing client the repository currently returns.
 */
private suspend fun queryRequestCoroutine(manager: BillingRepository, params: QueryParams): Any {
    return AdSlot.queryRequest(manager.getBillingClient(), params)
}
