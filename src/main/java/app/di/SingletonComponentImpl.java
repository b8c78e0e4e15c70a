/*
 * Builds and owns every application-wide binding. The constructor stores one provider per binding,
 * each with an id matching a case of SwitchingProvider.get, and the wrapper decides reuse:
 * DoubleCheck keeps one instance, while SingleCheck keeps one but may build twice under a race.
 * SwitchingProvider reads other fields only when get runs, so the fields can be assigned in any
 * order, except that cacheStore must exist before its delegate is set. The public methods then
 * hand these providers to the application, its workers and services, and the activity builders.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ads.AdsEntryPoint;

import app.worker.ConsentLock;

import components.SingletonEntryPoint;

import entrypoints.AppEntryPoint;

import providers.Providers;

import android.content.Context;

import app.wallpaper.data2.g5_2;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;


import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.solvevio.live.wallpaper4k.app.WallpaperApp;
import com.solvevio.live.wallpaper4k.core.common.initializers.AppInitializers;
import com.solvevio.live.wallpaper4k.core.common.initializers.BillingInitializer;
import com.solvevio.live.wallpaper4k.core.common.initializers.BusInitializer;
import com.solvevio.live.wallpaper4k.core.common.initializers.DatabaseInitializer;
import com.solvevio.live.wallpaper4k.core.common.initializers.TaskInitializer;
import com.solvevio.live.wallpaper4k.core.common.initializers.WallpaperServiceInitializer;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class SingletonComponentImpl implements AppEntryPoint, AppSingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, AdsEntryPoint, SingletonEntryPoint, GeneratedComponent {
    public final ApplicationContextModule applicationContextModule;
    public final ConsentLock appModule;
    public final Provider cacheDataSourceFactory;
    public final Provider cacheManager;
    public final Provider categoryDataSource;
    public final Provider categoryRemoteDataSource;
    public final Provider categoryRemoteKeyDao;
    public final Provider categoryRepository;
    public final Provider collectionDao;
    public final Provider converter;
    public final Provider cookieHandler;
    public final SingletonComponentImpl self = this;
    public final Provider defaultDispatcher;
    public final Provider defaultScope;
    public final Provider dataStoreFactory;
    public final Provider dummyDatabase;
    public final Provider exoPlayerDatabase;
    public final Provider fallbackDatabaseHandler;
    public final Provider fallbackProvider;
    public final Provider httpDataSourceFactory;
    public final Provider httpEventListener;
    public final Provider httpLoggingInterceptor;
    public final Provider ioScope;
    public final Provider localDataSource;
    public final Provider localStorage;
    public final Provider mainDispatcher;
    public final Provider mapper;
    public final Provider networkMonitor;
    public final Provider okHttpClient;
    public final Provider preferencesManager;
    public final Provider recentSearchDao;
    public final Provider recentSearchRepository;
    public final Provider remoteConfig;
    public final Provider remoteDataSource;
    public final Provider repository;
    public final Provider retrofit;
    public final Provider service;
    public final Provider settingsStore;
    public final Provider useCase;
    public final Provider userPreferences;
    public final Provider wallpaperCategoryDao;
    public final Provider wallpaperDao;
    /**
     * The WallpaperDatabase. It is a DelegateFactory so the DAO providers can point at it before
     * its real provider (id 1) is attached in the constructor; calling get before the delegate is
     * set throws IllegalStateException.
     */
    public final DelegateFactory cacheStore;
    public final Provider downloadCache;
    public final Provider wallpaperRemoteKeyDao;
    public final Provider wallpaperRepository;
    public final Provider wallpaperService;
    public final Provider wallpaperSettings;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule, ConsentLock appModule) {
        this.applicationContextModule = applicationContextModule;
        this.appModule = appModule;
        // The DefaultFallback of case 0, built once on first request.
        this.fallbackProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.cacheStore = new DelegateFactory();
        // DAO providers. Each one reads cacheStore when called, so the first DAO request is what
        // builds the database.
        this.collectionDao = Providers.forId(this, 2);
        this.wallpaperDao = Providers.forId(this, 3);
        this.wallpaperCategoryDao = Providers.forId(this, 4);
        this.defaultDispatcher = Providers.forId(this, 5);
        // cacheStore is read into a local so the delegate can be attached after the DAO providers
        // are made.
        DelegateFactory databaseDelegate = this.cacheStore;
        // One database for the app: its DAOs share its connections, so a transaction of one DAO
        // is not locked out by another's.
        Provider databaseProvider = Providers.forId(this, 1);
        // the delegate may only be set once
        if (databaseDelegate != null) {
            // From here on, cacheStore.get() forwards to the id 1 provider, which builds the
            // database.
            DelegateFactory.setDelegate(databaseDelegate, databaseProvider);
            this.httpLoggingInterceptor = Providers.forId(this, 11);
            this.httpEventListener = Providers.forId(this, 12);
            // Network chain: okHttpClient (10) feeds retrofit (9), which yields wallpaperService
            // (8).
            this.okHttpClient = Providers.forId(this, 10);
            this.retrofit = Providers.forId(this, 9);
            this.wallpaperService = Providers.forId(this, 8);
            this.wallpaperRemoteKeyDao = Providers.forId(this, 13);
            this.recentSearchDao = Providers.forId(this, 14);
            this.dummyDatabase = Providers.forId(this, 16);
            this.fallbackDatabaseHandler = Providers.forId(this, 15);
            // Some bindings wrap a SwitchingProvider in DoubleCheck.provider while others use Providers.forId.
            // Keep the form a binding already has when editing it.
            this.wallpaperRepository = DoubleCheck.provider(new SwitchingProvider(this, 7));
            this.categoryDataSource = Providers.forId(this, 17);
            this.categoryRemoteDataSource = Providers.forId(this, 18);
            // Media cache chain: exoPlayerDatabase (22) backs downloadCache (21), and
            // cookieHandler (24) feeds httpDataSourceFactory (23). Both feed
            // cacheDataSourceFactory (20), which localDataSource (19) uses.
            this.exoPlayerDatabase = Providers.forId(this, 22);
            this.downloadCache = Providers.forId(this, 21);
            this.cookieHandler = Providers.forId(this, 24);
            this.httpDataSourceFactory = Providers.forId(this, 23);
            this.cacheDataSourceFactory = Providers.forId(this, 20);
            this.localDataSource = Providers.forId(this, 19);
            // Holds the WallpaperSaver of case 6, which depends on wallpaperRepository and on the
            // two folder holders above.
            this.remoteDataSource = DoubleCheck.provider(new SwitchingProvider(this, 6));
            this.dataStoreFactory = Providers.forId(this, 27);
            this.mainDispatcher = Providers.forId(this, 28);
            // The AppLocaleProvider of case 26; every reader in this code casts it to
            // AppDataStore.
            this.settingsStore = DoubleCheck.provider(new SwitchingProvider(this, 26));
            this.localStorage = DoubleCheck.provider(new SwitchingProvider(this, 25));
            this.wallpaperSettings = DoubleCheck.provider(new SwitchingProvider(this, 29));
            this.networkMonitor = DoubleCheck.provider(new SwitchingProvider(this, 31));
            // remoteConfig holds the AdSink of case 30, which case 35 reads as an InterAdService.
            this.remoteConfig = DoubleCheck.provider(new SwitchingProvider(this, 30));
            this.userPreferences = DoubleCheck.provider(new SwitchingProvider(this, 32));
            this.converter = Providers.forId(this, 34);
            this.repository = DoubleCheck.provider(new SwitchingProvider(this, 33));
            // useCase holds the AdController of case 35, which pulls in the ad bindings assigned
            // just above. As a DoubleCheck, it is shared by every activity injection.
            this.useCase = DoubleCheck.provider(new SwitchingProvider(this, 35));
            this.service = DoubleCheck.provider(new SwitchingProvider(this, 36));
            this.mapper = DoubleCheck.provider(new SwitchingProvider(this, 37));
            // wrap in a single-check provider unless it already caches
            Provider ioScopeProvider = new SwitchingProvider(this, 38);
            // SingleCheck caches without locking, so two threads calling get for the first time
            // together may each build an IdSwitchingProvider. That object holds only its id and
            // the SwitchingProvider, so either copy builds the same kind of worker.
            this.ioScope = SingleCheck.provider(ioScopeProvider);
            Provider defaultScopeProvider = new SwitchingProvider(this, 39);
            // defaultScope yields the SyncWorker factory (id 1); ioScope above yields the
            // DownloadWorker factory (id 0).
            this.defaultScope = SingleCheck.provider(defaultScopeProvider);
            this.categoryRemoteKeyDao = Providers.forId(this, 41);
            this.categoryRepository = DoubleCheck.provider(new SwitchingProvider(this, 40));
            this.cacheManager = Providers.forId(this, 42);
            this.preferencesManager = Providers.forId(this, 43);
            this.recentSearchRepository = DoubleCheck.provider(new SwitchingProvider(this, 44));
            return;
        }
        // Reached only if cacheStore were null.
        throw new IllegalStateException();
    }

    /**
     * Configures and returns a new ExoPlayer.Builder on every call. Only the data source factory is
     * shared; it comes from case 20, so media reads go through the download cache.
     */
    public final ExoPlayer.Builder createExoPlayer() {
        // checkNotNullFromProvides throws NullPointerException when the context module yields
        // null.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        // The CacheDataSource.Factory of case 20: reads come from disk, and misses are fetched
        // upstream and written back.
        DataSource.Factory dataSourceFactory = (DataSource.Factory) this.cacheDataSourceFactory.get();
        // getClass() throws NullPointerException when appModule is null, so a missing module fails
        // here before the player is configured.
        this.appModule.getClass();
        g5_2.M(dataSourceFactory, "datasourceFactory");
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(context);
        // a new data source factory invalidates the cached media source factories
        mediaSourceFactory.setDataSourceFactory(dataSourceFactory);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        // With this media source factory set, every media item the built player loads is read
        // through the cache-backed factory instead of a default data source.
        builder.setMediaSourceFactory(mediaSourceFactory);
        return builder;
    }

    @Override
    public ExoPlayer.Builder exoPlayerBuilder() {
        return createExoPlayer();
    }

    /** WorkManager's factory: the worker factories of DownloadWorker and SyncWorker, by class name. */
    @Override
    public HiltWorkerFactory hiltWorkerFactory() {
        // The keys must be the workers' fully qualified class names, because the factory looks up
        // by name the worker class WorkManager asks for; a renamed worker finds no factory here.
        // ImmutableMap.of rejects duplicate keys. Each value provides an IdSwitchingProvider: ids
        // 38 and 39 build factory ids 0 and 1.
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of(
                "com.solvevio.live.wallpaper4k.sync.work.workers.DownloadWorker", this.ioScope,
                "com.solvevio.live.wallpaper4k.sync.work.workers.SyncWorker", this.defaultScope));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call makes a new builder bound to this component.
        return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Likewise, each call makes a new builder.
        return new ServiceCBuilder(this);
    }

    /**
     * The start-up steps: billing connects and queries its purchases, and the bus, the database, the
     * service at id 0 (the task service) and the wallpaper API are created.
     */
    public final AppInitializers appInitializers() {
        // Each initializer gets a DoubleCheck.lazy handle, so nothing behind it is built until
        // that initializer calls get, and then only once per handle. The database, for instance,
        // is built only when DatabaseInitializer asks for cacheStore. ImmutableSet keeps this
        // order for iteration.
        return new AppInitializers(ImmutableSet.of(
                new BillingInitializer(DoubleCheck.lazy(this.service)),
                new BusInitializer(DoubleCheck.lazy(this.mapper)),
                new DatabaseInitializer(DoubleCheck.lazy(this.cacheStore)),
                new TaskInitializer(DoubleCheck.lazy(this.fallbackProvider)),
                new WallpaperServiceInitializer(DoubleCheck.lazy(this.wallpaperService))));
    }

    @Override
    public void injectWallpaperApp(WallpaperApp application) {
        // Each call builds a new AppInitializers and a new HiltWorkerFactory; the singletons
        // behind them are still shared through the DoubleCheck providers.
        application.appInitializers = appInitializers();
        application.workerFactory = hiltWorkerFactory();
    }
}
