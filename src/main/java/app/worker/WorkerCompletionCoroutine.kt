package app.worker

import androidx.work.CoroutineWorker

// Runs the work and reports either its result or its failure to the worker's future.
private suspend fun complete(worker: CoroutineWorker) {
    // Every Throwable is caught, so failures reach the future instead of escaping.
    try {
        val result = worker.b()
        worker.O.i(result)
    } catch (error: Throwable) {
        worker.O.j(error)
    }
}
