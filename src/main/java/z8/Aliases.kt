package z8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias D_2 = CoroutineScope
typealias i0_2 = Job
