package app.wallpaper.data2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's shared static helpers: Kotlin's null checks, called from the Java side of the app.
 */
public final class WallpaperUtils {
    private WallpaperUtils() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
