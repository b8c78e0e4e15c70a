package ads.appopen

import kotlinx.coroutines.Job

/** Job.join, under its merged name. */
suspend fun Job.X() = join()
