package C8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** flowOf(values): a flow that emits the given values and ends. */
class k_2<T>(vararg values: T) : Flow<T> by flowOf(*values)
