/*
 * Issues the product-details query through the repository's billing client and returns whatever
 * result it yields.
 */
package app.billing

import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.QueryProductDetailsParams

private suspend fun queryRequestRetryCoroutine(manager: BillingRepository, params: QueryProductDetailsParams): Any {
    return manager.getBillingClient().queryProductDetails(params)
}
