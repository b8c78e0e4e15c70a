package n0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

// Cancels and awaits the previous session, runs the handler with the new one's value,
// then clears the reference if it still holds the new session.
class u_2(
    val reference: AtomicReference<t_2?>,
    val block: (CoroutineScope) -> Any?,
    val handler: suspend (Any?) -> Any?,
) {

    suspend fun run(scope: CoroutineScope): Any? {
        val count = t_2(scope.coroutineContext.job, block(scope))
        // The new session is stored before the old one is cancelled, so a later call cancels this
        // session, not the older one.
        val storedCount = reference.getAndSet(count)
        if (storedCount != null) {
            val job = storedCount.a
            if (job != null) {
                // Waiting for the old job to finish keeps its handler from overlapping this one.
                job.cancelAndJoin()
            }
        }
        val code: Any?
        try {
            val value = count.b
            val apply = handler(value)
            code = apply
        } catch (code: Throwable) {
            // The reference is cleared only while it still holds this session, so a newer session
            // is left in place, on failure too.
            while (!reference.compareAndSet(count, null) && reference.get() == count) {
            }
            throw code
        }
        while (!reference.compareAndSet(count, null) && reference.get() == count) {
        }

        return code
    }
}
