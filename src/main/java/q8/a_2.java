package q8;

import kotlin.collections.CollectionsKt;

/**
 * The app's shared static helpers; here Kotlin's collection size hint.
 */
public final class a_2 {
    private a_2() {
    }

    /** collectionSizeOrDefault */
    public static <T> int N1(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
