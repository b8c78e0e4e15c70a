/*
 * Collects a flow of events only while the screen's lifecycle is at least STARTED.
 */
package core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** Hands each one-off event of [flow] to [onEvent] while the screen is started. */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect restarts when the flow or the lifecycle changes, so collection never stays on an
    // old one.
    LaunchedEffect(flow, lifecycleOwner.lifecycle) {
        // Collection is cancelled below STARTED and starts again on return; an event emitted in
        // between is not handled here.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Main.immediate runs onEvent without waiting for another dispatch when already on the
            // main thread.
            withContext(Dispatchers.Main.immediate) {
                flow.collect(onEvent)
            }
        }
    }
}
