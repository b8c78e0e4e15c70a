/*
 * Lets WorkManager run one worker class that forwards to another. The constructor reads the target
 * class name from the input data and builds that worker with a Hilt-provided factory. doWork and
 * getForegroundInfo then pass straight to the delegate, so its result and foreground info are used
 * unchanged.
 */
package com.solvevio.live.wallpaper4k.sync.work.workers;

import dagger.hilt.android.EntryPointAccessors;

import app.di.SingletonComponentImpl;

import androidx.work.ListenableWorker;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;

import kotlin.coroutines.Continuation;

import entrypoint.WorkerFactoryEntryPoint;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

public final class DelegatingWorker extends CoroutineWorker {
    public final CoroutineWorker delegate;

    public DelegatingWorker(final Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        // The real worker class is passed in the input data.
        String string = workerParams.getInputData().getString("RouterWorkerDelegateClassName");

        // A missing name becomes the empty string, which matches neither key in the map below.
        if (string == null) {
            string = "";
        }
        SingletonComponentImpl value = (SingletonComponentImpl) EntryPointAccessors.fromApplication(appContext, WorkerFactoryEntryPoint.class);
        // Only these two class names are registered. Each is paired with a value from the
        // singleton component that the factory uses to create that worker.
        ImmutableMap map = ImmutableMap.of("com.solvevio.live.wallpaper4k.sync.work.workers.DownloadWorker", value.ioScope, "com.solvevio.live.wallpaper4k.sync.work.workers.SyncWorker", value.defaultScope);
        ListenableWorker object = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map).createWorker(appContext, string, workerParams);
        // A null result or a worker that is not a CoroutineWorker is rejected, since doWork is
        // forwarded as a suspending call.
        CoroutineWorker worker = object instanceof CoroutineWorker ? (CoroutineWorker) object : null;
        if (worker != null) {
            this.delegate = worker;
        } else {
            throw new IllegalArgumentException("Unable to find appropriate worker");
        }
    }

    @Override
    public final Object doWork(Continuation continuation) {
        return delegate.doWork(continuation);
    }

    @Override
    public final Object getForegroundInfo(Continuation continuation) {
        return delegate.getForegroundInfo(continuation);
    }
}
