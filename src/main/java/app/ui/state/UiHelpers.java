package app.ui.state;

/**
 * The app's shared static helpers for the Java side: Kotlin's data-class hashing and string
 * building, and the null checks R8 left behind where a value was only consumed.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static String appendIntString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** One step of a data class's hashCode: a null value counts as 0. */
    public static int addHash(Object value, int result, int factor) {
        return ((value == null ? 0 : value.hashCode()) + result) * factor;
    }

    public static String appendAndBuild(StringBuilder builder, String value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    /** The value is only consumed; a null is allowed. */
    public static void requireNullObject(Object value) {
    }
}
