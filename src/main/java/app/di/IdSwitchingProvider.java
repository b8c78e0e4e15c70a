package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/**
 * Stores a SwitchingProvider and an id; nothing in this class calls the factory.
 */
public final class IdSwitchingProvider implements WorkerAssistedFactory<ListenableWorker> {
    public final int id;
    public final SwitchingProvider factory;

    public IdSwitchingProvider(SwitchingProvider switchingProvider, int i) {
        this.id = i;
        this.factory = switchingProvider;
    }

    /**
     * Builds the worker of this id, 0 DownloadWorker and 1 SyncWorker, with its (Context,
     * WorkerParameters) constructor.
     */
    @Override
    public ListenableWorker create(Context context, WorkerParameters parameters) {
        String name = id == 0 ? "com.solvevio.live.wallpaper4k.sync.work.workers.DownloadWorker" : "com.solvevio.live.wallpaper4k.sync.work.workers.SyncWorker";
        return WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(context, name, parameters);
    }
}
