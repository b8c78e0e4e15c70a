package d9;

import dagger.internal.Preconditions;

/**
 * The app's shared static helpers; here the null check of Dagger's generated factories.
 */
public final class b_2 {
    private b_2() {
    }

    public static <T> T l(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** mapCapacity */
    public static int E(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
