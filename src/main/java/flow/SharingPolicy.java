package flow;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * The app's shared static helpers; here kotlinx.coroutines' SharingStarted.WhileSubscribed with
 * Kotlin's default arguments (bit 1 of defaults leaves out the stop timeout, bit 2 the replay
 * expiration).
 */
public final class SharingPolicy {
    private SharingPolicy() {
    }

    public static SharingStarted whileSubscribed(long stopTimeoutMillis, int defaults) {
        long stop = (defaults & 1) != 0 ? 0L : stopTimeoutMillis;
        return SharingStarted.Companion.WhileSubscribed(stop, Long.MAX_VALUE);
    }
}
