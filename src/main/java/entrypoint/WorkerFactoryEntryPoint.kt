package entrypoint

import androidx.hilt.work.HiltWorkerFactory

/** Hands Hilt's worker factory to the router worker. */
interface WorkerFactoryEntryPoint {
    fun hiltWorkerFactory(): HiltWorkerFactory
}
