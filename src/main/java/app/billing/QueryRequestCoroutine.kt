/*
 * Suspends while the repository's billing client queries product details for the given parameters,
 * returning the result untyped.
 */
package app.billing

import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.QueryProductDetailsParams

private suspend fun queryRequestCoroutine(manager: BillingRepository, params: QueryProductDetailsParams): Any {
    return manager.getBillingClient().queryProductDetails(params)
}
