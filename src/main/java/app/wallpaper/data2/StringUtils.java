package app.wallpaper.data2;

/**
 * The app's shared static helpers: string concatenation, called from the Java side of the app.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
