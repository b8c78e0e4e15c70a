package providers;

import app.di.SingletonComponentImpl;
import app.di.SwitchingProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The app's shared static helpers; here a singleton binding of the singleton component: the
 * SwitchingProvider for the binding's id behind Dagger's DoubleCheck, so one database, cache and
 * client serve the whole app.
 */
public final class Providers {
    private Providers() {
    }

    public static Provider forId(SingletonComponentImpl component, int id) {
        return DoubleCheck.provider(new SwitchingProvider(component, id));
    }
}
