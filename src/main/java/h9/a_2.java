package h9;

import timber.log.Timber;

/**
 * Timber's logging facade (Timber.Forest) under its merged name; the messages were left out where it
 * is called.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(Object... args) {
        Timber.Forest.d("", args);
    }
}
