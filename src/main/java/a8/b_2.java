package a8;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The app's shared static helpers; here Dagger's DoubleCheck, which makes a provider create its value
 * once.
 */
public final class b_2 {
    private b_2() {
    }

    public static <T> Provider<T> c(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    public static <T> Lazy<T> a(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
