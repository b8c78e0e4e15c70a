/*
 * Submits the stored sync request through the repository's requests and returns whatever submit
 * gives back.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import model.SyncRequest

class FetchCoroutine(private val repository: SurveyConfig, private val request: SyncRequest) {
    suspend fun run(scope: CoroutineScope): Any? = repository.requests.submit(request)
}
