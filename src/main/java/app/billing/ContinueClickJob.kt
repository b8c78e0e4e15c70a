package app.billing

import com.solvevio.live.wallpaper4k.core.billing.BillingViewModel
import kotlinx.coroutines.CoroutineScope

/** Runs after the continue button: the purchase's outcome is awaited (CheckActiveSubscription). */
class ContinueClickJob(private val model: BillingViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CheckActiveSubscription(model).run()
    }
}
