/*
 * Suspends until the repository has ensured its billing connection.
 */
package app.billing

private suspend fun ensureConnectedCoroutine(manager: BillingRepository) {
    manager.ensureConnected()
}
