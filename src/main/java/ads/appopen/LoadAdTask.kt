/*
 * Runs one app-open ad attempt that always ends by resuming a Boolean continuation. When a
 * purchase exists, it skips loading. Otherwise it waits for showStateFlow to report true, loads
 * with a timeout, passes the load result to block, waits for the scope job and resumes with
 * showAd's result.
 */
package ads.appopen

import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first
import timber.log.Timber
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import android.app.Activity
import kotlinx.coroutines.flow.filter
import java.lang.ref.WeakReference
import kotlinx.coroutines.withTimeout

class LoadAdTask(
    private val owner: AppOpenAdManager,
    private val scope: Job,
    private val block: (Boolean) -> Unit,
    private val continuation: CancellableContinuation<Boolean>,
    private val timeoutMillis: Long,
    private val timeoutRef: WeakReference<Activity>
) {

    /**
     * Every path resumes the continuation; each failure path passes false, and success passes the
     * result of showAd.
     */
    suspend fun run() {
        // isNotPurchased returning false means a purchase exists; block still hears false, but
        // only after the job finishes.
        if (!owner.dataStore.isNotPurchased()) {
            scope.join()
            block(false)
            continuation.resume(false)
            return
        }

        // Suspends until the first true emission; false values are skipped, so this never returns
        // while the flow stays false.
        owner.showStateFlow.filter { it }.first()

        // runCatching also catches the timeout from withTimeout, so an expired load takes the
        // false path below.
        val result = runCatching {
            withTimeout(timeoutMillis) { owner.loadAd() }
        }

        result.exceptionOrNull()?.let { error ->
            block(false)
            continuation.resume(false)
            Timber.d(error.message)
            return
        }

        block(result.getOrThrow())
        // Unlike the failure path, success waits for the job before showing.
        scope.join()
        continuation.resume(owner.showAd(timeoutRef))
    }
}
