/*
 * Creates the app's two kinds of background worker for WorkManager and picks the kind by the id
 * given at construction. Its dependencies come from the singleton component, which it reaches
 * through the SwitchingProvider it holds.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.wallpaper.data.CategoryRepository;
import app.wallpaper.data.WallpaperRepository;

import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService;
import com.solvevio.live.wallpaper4k.sync.work.workers.DownloadWorker;
import com.solvevio.live.wallpaper4k.sync.work.workers.SyncWorker;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IdSwitchingProvider implements WorkerAssistedFactory<ListenableWorker> {
    public final int id;
    public final SwitchingProvider factory;

    public IdSwitchingProvider(SwitchingProvider switchingProvider, int i) {
        this.id = i;
        this.factory = switchingProvider;
    }

    /**
     * Builds the worker of this id, 0 DownloadWorker and 1 SyncWorker, with the repositories of the
     * singleton component.
     */
    @Override
    public ListenableWorker create(Context context, WorkerParameters parameters) {
        // The repository is fetched before the branch, so both kinds receive it.
        // wallpaperRepository is a DoubleCheck provider, so every worker shares one instance.
        SingletonComponentImpl component = factory.singletonComponent;
        WallpaperRepository wallpaperRepository = (WallpaperRepository) component.wallpaperRepository.get();
        if (id == 0) {
            return new DownloadWorker(context, parameters, wallpaperRepository, (WallpaperService) component.wallpaperService.get(), (CoroutineDispatcher) component.defaultDispatcher.get());
        }
        // Any id but 0, not only 1, yields a SyncWorker.
        return new SyncWorker(context, parameters, wallpaperRepository, (CategoryRepository) component.categoryRepository.get());
    }
}
