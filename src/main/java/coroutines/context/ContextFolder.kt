package coroutines.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Folding step used by [CombinedContext]: kind 0 joins elements into a comma separated string,
 * any other kind adds an element to a context while keeping the interceptor last.
 */
class ContextFolder(val i: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 builds the string for toString, and any other kind merges contexts for plus.
     */
    override fun invoke(a: Any?, b: Any?): Any? = when (i) {
        0 -> {
            a as String
            b as Element
            if (a.isEmpty()) b.toString() else "$a, $b"
        }
        else -> {
            a as CoroutineContext
            b as Element
            // Dropping the entry with the same key first lets the newer element replace it instead
            // of sitting beside it.
            val removed = a.minusKey(b.key)
            if (removed === EmptyCoroutineContext) b else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(b, removed) else {
                    // The interceptor is re-added as the outermost element, so get finds it on the
                    // first step and fold visits it last.
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) CombinedContext(interceptor, b) else
                        CombinedContext(interceptor, CombinedContext(b, left))
                }
            }
        }
    }

    companion object {
        @JvmField
        val TO_STRING = ContextFolder(0)

        @JvmField
        val PLUS = ContextFolder(1)
    }
}
