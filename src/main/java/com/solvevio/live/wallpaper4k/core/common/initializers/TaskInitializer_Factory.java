/*
 * A Dagger factory that creates TaskInitializer.
 */
package com.solvevio.live.wallpaper4k.core.common.initializers;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import javax.inject.Provider;

public final class TaskInitializer_Factory implements Factory {
    private final Provider taskServiceProvider;

    public TaskInitializer_Factory(Provider provider) {
        this.taskServiceProvider = provider;
    }

    public static TaskInitializer_Factory create(Provider provider) {
        return new TaskInitializer_Factory(provider);
    }

    public static TaskInitializer newInstance(Lazy lazy) {
        return new TaskInitializer(lazy);
    }

    @Override
    public TaskInitializer get() {
        // A new initializer is returned on every call. Its DoubleCheck Lazy calls the task
        // provider at most once and reuses the result afterwards.
        return newInstance(DoubleCheck.lazy(this.taskServiceProvider));
    }
}
