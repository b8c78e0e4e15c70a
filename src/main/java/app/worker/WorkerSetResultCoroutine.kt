package app.worker

import T3.l_2
import androidx.work.CoroutineWorker

// Hands the value produced by the worker to the holder's target.
private suspend fun setResult(storage: l_2, worker: CoroutineWorker) {
    // If producing the value throws, nothing is handed to the target.
    val result = worker.c()
    storage.J.i(result)
}
