package app.di;

import ads.AdsEntryPoint;

import app.worker.ConsentLock;

import components.SingletonEntryPoint;

import entrypoints.AppEntryPoint;

import providers.Providers;

import android.content.Context;

import app.wallpaper.data2.g5_2;

import java.util.Map;

import y2.I_2;

import M2.o_2;

/**
 * Root of the singleton graph, with one provider per dependency. The SwitchingProvider id set in
 * the constructor decides what each field yields, whatever the field is called.
 */
public final class SingletonComponentImpl implements AppEntryPoint, AppSingletonComponent, X7.c_2, AdsEntryPoint, SingletonEntryPoint, X7.i_2, Z7.a_2 {
    public final Y7.a_2 applicationContextModule;
    public final ConsentLock appModule;
    public final a8.c_2 cacheDataSourceFactory;
    public final a8.c_2 cacheManager;
    public final a8.c_2 categoryDataSource;
    public final a8.c_2 categoryRemoteDataSource;
    public final a8.c_2 categoryRemoteKeyDao;
    public final a8.c_2 categoryRepository;
    public final a8.c_2 collectionDao;
    public final a8.c_2 converter;
    public final a8.c_2 cookieHandler;
    public final SingletonComponentImpl self = this;
    public final a8.c_2 defaultDispatcher;
    public final a8.c_2 defaultScope;
    public final a8.c_2 dataStoreFactory;
    public final a8.c_2 dummyDatabase;
    public final a8.c_2 exoPlayerDatabase;
    public final a8.c_2 fallbackDatabaseHandler;
    public final a8.c_2 fallbackProvider;
    public final a8.c_2 httpDataSourceFactory;
    public final a8.c_2 httpEventListener;
    public final a8.c_2 httpLoggingInterceptor;
    public final a8.c_2 ioScope;
    public final a8.c_2 localDataSource;
    public final a8.c_2 localStorage;
    public final a8.c_2 mainDispatcher;
    public final a8.c_2 mapper;
    public final a8.c_2 networkMonitor;
    public final a8.c_2 okHttpClient;
    public final a8.c_2 preferencesManager;
    public final a8.c_2 recentSearchDao;
    public final a8.c_2 recentSearchRepository;
    public final a8.c_2 remoteConfig;
    public final a8.c_2 remoteDataSource;
    public final a8.c_2 repository;
    public final a8.c_2 retrofit;
    public final a8.c_2 service;
    public final a8.c_2 settingsStore;
    public final a8.c_2 useCase;
    public final a8.c_2 userPreferences;
    public final a8.c_2 wallpaperCategoryDao;
    public final a8.c_2 wallpaperDao;
    public final a8.a_2 cacheStore;
    public final a8.c_2 downloadCache;
    public final a8.c_2 wallpaperRemoteKeyDao;
    public final a8.c_2 wallpaperRepository;
    public final a8.c_2 wallpaperService;
    public final a8.c_2 wallpaperSettings;

    public SingletonComponentImpl(Y7.a_2 applicationContextModule, ConsentLock appModule) {
        this.applicationContextModule = applicationContextModule;
        this.appModule = appModule;
        this.fallbackProvider = a8.b_2.c(new SwitchingProvider(this, 0));
        // cacheStore is created empty first. The DAO providers below read it, and the database
        // provider needs those DAO providers, so the delegate is filled in only after both exist.
        this.cacheStore = new a8.a_2();
        this.collectionDao = Providers.forId(this, 2);
        this.wallpaperDao = Providers.forId(this, 3);
        this.wallpaperCategoryDao = Providers.forId(this, 4);
        this.defaultDispatcher = Providers.forId(this, 5);
        a8.a_2 databaseDelegate = this.cacheStore;
        a8.c_2 databaseProvider = Providers.forId(this, 1);
        // the delegate may only be set once
        if (databaseDelegate.a == null) {
            databaseDelegate.a = databaseProvider;
            // The cases read these fields only inside get(). Every field must therefore be
            // assigned before the first get() on any provider that reads it.
            this.httpLoggingInterceptor = Providers.forId(this, 11);
            this.httpEventListener = Providers.forId(this, 12);
            this.okHttpClient = Providers.forId(this, 10);
            this.retrofit = Providers.forId(this, 9);
            this.wallpaperService = Providers.forId(this, 8);
            this.wallpaperRemoteKeyDao = Providers.forId(this, 13);
            this.recentSearchDao = Providers.forId(this, 14);
            this.dummyDatabase = Providers.forId(this, 16);
            // dummyDatabase (case 16) is set before the fallback handler (case 15) that reads it.
            this.fallbackDatabaseHandler = Providers.forId(this, 15);
            // Some bindings wrap a SwitchingProvider in a8.b_2.c while others use Providers.forId.
            // Keep the form a binding already has when editing it.
            this.wallpaperRepository = a8.b_2.c(new SwitchingProvider(this, 7));
            this.categoryDataSource = Providers.forId(this, 17);
            this.categoryRemoteDataSource = Providers.forId(this, 18);
            this.exoPlayerDatabase = Providers.forId(this, 22);
            this.downloadCache = Providers.forId(this, 21);
            this.cookieHandler = Providers.forId(this, 24);
            this.httpDataSourceFactory = Providers.forId(this, 23);
            this.cacheDataSourceFactory = Providers.forId(this, 20);
            this.localDataSource = Providers.forId(this, 19);
            this.remoteDataSource = a8.b_2.c(new SwitchingProvider(this, 6));
            this.dataStoreFactory = Providers.forId(this, 27);
            this.mainDispatcher = Providers.forId(this, 28);
            this.settingsStore = a8.b_2.c(new SwitchingProvider(this, 26));
            this.localStorage = a8.b_2.c(new SwitchingProvider(this, 25));
            this.wallpaperSettings = a8.b_2.c(new SwitchingProvider(this, 29));
            this.networkMonitor = a8.b_2.c(new SwitchingProvider(this, 31));
            this.remoteConfig = a8.b_2.c(new SwitchingProvider(this, 30));
            this.userPreferences = a8.b_2.c(new SwitchingProvider(this, 32));
            this.converter = Providers.forId(this, 34);
            this.repository = a8.b_2.c(new SwitchingProvider(this, 33));
            this.useCase = a8.b_2.c(new SwitchingProvider(this, 35));
            this.service = a8.b_2.c(new SwitchingProvider(this, 36));
            this.mapper = a8.b_2.c(new SwitchingProvider(this, 37));
            Object uninitialized = a8.e_2.c;
            // wrap in a single-check provider unless it already caches
            a8.c_2 ioScopeProvider = new SwitchingProvider(this, 38);
            // A fresh SwitchingProvider is neither of these types, so it gets wrapped.
            if (!(ioScopeProvider instanceof a8.e_2) && !(ioScopeProvider instanceof a8.b_2)) {
                a8.e_2 singleCheck = new a8.e_2();
                singleCheck.b = uninitialized;
                singleCheck.a = ioScopeProvider;
                ioScopeProvider = singleCheck;
            }
            this.ioScope = ioScopeProvider;
            a8.c_2 defaultScopeProvider = new SwitchingProvider(this, 39);
            if (!(defaultScopeProvider instanceof a8.e_2) && !(defaultScopeProvider instanceof a8.b_2)) {
                a8.e_2 singleCheck2 = new a8.e_2();
                singleCheck2.b = uninitialized;
                singleCheck2.a = defaultScopeProvider;
                defaultScopeProvider = singleCheck2;
            }
            this.defaultScope = defaultScopeProvider;
            // Set before categoryRepository (case 40), which reads it.
            this.categoryRemoteKeyDao = Providers.forId(this, 41);
            this.categoryRepository = a8.b_2.c(new SwitchingProvider(this, 40));
            this.cacheManager = Providers.forId(this, 42);
            this.preferencesManager = Providers.forId(this, 43);
            this.recentSearchRepository = a8.b_2.c(new SwitchingProvider(this, 44));
            return;
        }
        // Reached only when the delegate already held a value.
        throw new IllegalStateException();
    }

    /**
     * Configures and returns a new z2.s_2 on every call. Only the data source factory is shared;
     * it comes from case 20, so media reads go through the download cache.
     */
    public final z2.s_2 createExoPlayer() {
        Context context = this.applicationContextModule.J;
        d9.b_2.l(context);
        v2.g_2 dataSourceFactory = (v2.g_2) this.cacheDataSourceFactory.get();
        this.appModule.getClass();
        g5_2.M(dataSourceFactory, "datasourceFactory");
        G2.n_2 mediaSourceFactory = new G2.n_2(new v2.m_2(context), new o_2());
        mediaSourceFactory.b = dataSourceFactory;
        I_2 loader = mediaSourceFactory.a;
        // a new data source factory invalidates the cached media source factories
        if (dataSourceFactory != loader.O) {
            loader.O = dataSourceFactory;
            ((Map) loader.L).clear();
            ((Map) loader.N).clear();
        }
        z2.s_2 builder = new z2.s_2(context);
        j7.f_2.L(!builder.t);
        builder.d = new z2.o_2(mediaSourceFactory, 0);
        return builder;
    }
}
