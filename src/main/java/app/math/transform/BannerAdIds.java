package app.math.transform;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app's shared static helpers for enum entries and lists, called from the Java side of the app.
 */
public final class BannerAdIds {
    private BannerAdIds() {
    }

    public static <E extends Enum<E>> EnumEntries<E> createEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static <T> List<T> createList(T[] values) {
        return ArraysKt.asList(values);
    }
}
