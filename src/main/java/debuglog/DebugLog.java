package debuglog;

import timber.log.Timber;

/**
 * Timber's logging facade as the remote-config code calls it (its messages were left out where it is
 * called).
 */
public final class DebugLog {
    public Timber.Tree tag(String tag) {
        return Timber.Forest.tag(tag);
    }

    public static void log(Object... args) {
        Timber.Forest.d("", args);
    }

    public static void logFailure(Object... args) {
        Timber.Forest.w("", args);
    }
}
