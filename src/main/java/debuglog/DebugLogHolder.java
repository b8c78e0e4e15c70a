package debuglog;

/**
 * The logging facade's one instance.
 */
public final class DebugLogHolder {
    public static final DebugLog instance = new DebugLog();

    private DebugLogHolder() {
    }
}
