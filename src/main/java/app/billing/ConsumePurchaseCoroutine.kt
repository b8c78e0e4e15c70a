/*
 * Consumes a purchase through the repository's billing client and suspends until a result arrives.
 * Every outcome, whether an early rejection or the scheduled consume, reports through one
 * ConsumeListener that completes a CompletableDeferred, which the function then awaits.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import android.text.TextUtils
import app.billing.api.BillingResults
import app.billing.api.ConsumeCallable
import app.billing.api.ConsumeListener
import app.billing.api.ConsumeParams
import app.billing.api.LoggerUtils
import app.billing.api.TimeoutRunnable
import com.google.android.gms.internal.play_billing.zzb
import kotlinx.coroutines.CompletableDeferred

private suspend fun consumePurchaseCoroutine(manager: BillingRepository, request: ConsumeParams): BillingResult {
    val billingClient = manager.getBillingClient()
    // A null token throws at once, before any client check; an empty token passes here and is
    // rejected below.
    val parameters = request.copy(purchaseToken = request.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set"))
    val deferred = CompletableDeferred<BillingResult>()
    val listener = ConsumeListener(deferred)

    // Checks run in order: connection, empty token, consume support, then scheduling. The first
    // that fails logs and reports its preset result, and the later checks are skipped.
    when {
        !billingClient.isReady -> {
            val result = BillingResults.SERVICE_DISCONNECTED
            billingClient.logEvent(LoggerUtils.create(2, 3, result))
            listener.onConsumeResponse(result)
        }
        TextUtils.isEmpty(parameters.purchaseToken) -> {
            zzb.zzk("BillingClient", "Please provide a valid purchase token.")
            val result = BillingResults.CONSUME_EMPTY_TOKEN
            billingClient.logEvent(LoggerUtils.create(26, 3, result))
            listener.onConsumeResponse(result)
        }
        !billingClient.isConsumeSupported -> {
            val result = BillingResults.CONSUME_UNSUPPORTED
            billingClient.logEvent(LoggerUtils.create(27, 3, result))
            listener.onConsumeResponse(result)
        }
        // Schedules the consume with a 30000 ms timeout whose runnable reports through the same
        // listener; a null return means it could not be scheduled.
        billingClient.executeAsync(
            ConsumeCallable(billingClient, parameters, listener, 3),
            30000L,
            TimeoutRunnable(billingClient, listener, 17),
            billingClient.handler(),
        ) == null -> {
            val result = billingClient.unavailableResult()
            billingClient.logEvent(LoggerUtils.create(25, 3, result))
            listener.onConsumeResponse(result)
        }
    }

    return deferred.await()
}
