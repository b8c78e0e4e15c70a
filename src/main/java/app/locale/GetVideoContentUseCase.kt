package app.locale

import app.ui2.AppLanguage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * Body of AppLocaleProvider's locale flow: while collected, a LocaleChangeReceiver registered for
 * the provider's locale filter sends the matching language; it is unregistered on close.
 */
class GetVideoContentUseCase(
    private val provider: AppLocaleProvider,
    completion: Continuation<*>?,
) : suspend (ProducerScope<AppLanguage?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<AppLanguage?>) {
        val receiver = LocaleChangeReceiver(scope, provider)
        provider.localBroadcastManager.registerReceiver(receiver, provider.localeFilter)
        scope.awaitClose { provider.localBroadcastManager.unregisterReceiver(receiver) }
    }
}
