package app.billing

import app.ads.AdSlot
import app.billing.api.QueryParams

/**
 * Same call as queryRequestCoroutine, fetching the billing client anew on each invocation.
 */
private suspend fun queryRequestRetryCoroutine(manager: BillingRepository, params: QueryParams): Any {
    return AdSlot.queryRequest(manager.getBillingClient(), params)
}
