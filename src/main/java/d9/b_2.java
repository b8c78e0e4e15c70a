package d9;

import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The app's shared static helpers; here the null check of Dagger's generated factories and
 * kotlinx's scope builders.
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

    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope c() {
        return CoroutineScopeKt.MainScope();
    }
}
