package slots;

import kotlin.coroutines.Continuation;

/**
 * The app's merged helper that resumes a waiting coroutine with a value, as Kotlin's
 * Continuation.resume does.
 */
public final class AdSlot {
    private AdSlot() {
    }

    public static <T> void resumeWith(T value, Continuation<? super T> continuation) {
        continuation.resumeWith(value);
    }
}
