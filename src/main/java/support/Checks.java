package support;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's shared static helpers; here Kotlin's equality of two nullable values.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
