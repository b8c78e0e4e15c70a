package strings;

import kotlin.text.StringsKt;

/**
 * The app's shared static helpers; here Kotlin's isBlank.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }
}
