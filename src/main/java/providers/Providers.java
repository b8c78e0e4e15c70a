package providers;

import app.di.SingletonComponentImpl;
import app.di.SwitchingProvider;

import dagger.internal.Provider;

/**
 * The app's shared static helpers; here an unscoped binding of the singleton component: a new
 * SwitchingProvider for the binding's id, which builds a new value on every get.
 */
public final class Providers {
    private Providers() {
    }

    public static Provider forId(SingletonComponentImpl component, int id) {
        return new SwitchingProvider(component, id);
    }
}
