package app.ui.state;

/**
 * The app's shared static helpers for the Java side: string building.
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
}
