package app.sync

import model.SyncRequest

import z8.D_2

class FetchCoroutine(private val repository: SurveyConfig, private val request: SyncRequest) {
    /**
     * Returns whatever repository.requests.submit yields for this request.
     */
    suspend fun run(scope: D_2): Any? = repository.requests.submit(request)
}
