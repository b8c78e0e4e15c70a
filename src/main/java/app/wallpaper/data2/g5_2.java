package app.wallpaper.data2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's shared static helpers: Kotlin's null checks, called from the Java side of the app.
 */
public final class g5_2 {
    private g5_2() {
    }

    public static void M(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void L(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void J(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean y(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
