package app.wallpaper.data2;

import app.wallpaper.data.WallpaperRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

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

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullMessage(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullPlain(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * The repository's wallpaper search with Kotlin's default arguments: a set bit of defaults
     * leaves that argument out (bit 0 the keyword, bit 1 the menu, bit 3 the filter).
     */
    public static Flow searchPagingFlow(WallpaperRepository repository, String keyword, String menu, String filter, int defaults) {
        return repository.searchWallpapers((defaults & 1) != 0 ? null : keyword, (defaults & 2) != 0 ? null : menu, (defaults & 8) != 0 ? null : filter);
    }

    public static Flow categoryPagingFlow(WallpaperRepository repository, long categoryId) {
        return repository.categoryWallpapers(categoryId);
    }

    public static Flow pagingFlow(WallpaperRepository repository) {
        return repository.favoriteWallpapers();
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

}
