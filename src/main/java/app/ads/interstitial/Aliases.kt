package app.ads.interstitial

import kotlinx.coroutines.Job

/** Job.isActive, under its merged name. */
fun Job.a(): Boolean = isActive

/** Job.join, under its merged name. */
suspend fun Job.X() = join()
