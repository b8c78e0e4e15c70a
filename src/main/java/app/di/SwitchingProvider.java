/*
 * Builds each singleton binding by number: get switches on the id given at construction and
 * constructs that one object, pulling its dependencies through the component's provider fields, so
 * the caching of those fields decides which dependencies are shared. It keeps no cache of its own,
 * and a repeat call on the same id runs the case again unless a DoubleCheck or SingleCheck wrapper
 * in SingletonComponentImpl stands in front. The ids form chains for the database, the network
 * client, the media cache and the ad stack. Ids 38 and 39 return worker factories that reach back
 * to the component through this object.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ads.AdController;
import ads.appopen.AdManager;
import ads.appopen.AppOpenAdManager;
import ads.banner.BannerAdService;
import ads.banner.BannerAdServiceImpl;
import ads.extra.ExtraAdManager;
import ads.loading.AdLoadingState;
import ads.loading.AdLoadingStateImpl;
import ads.nativead.AdRequestHolder;
import ads.nativead.NativeAdLoader;

import app.ads.interstitial.AdSink;
import app.ads.interstitial.InterAdService;
import app.billing.BillingRepository;
import app.config.RemoteConfigManager;
import app.locale.AppDataStore;
import app.locale.AppLocaleProvider;
import app.locale.PreferenceRepository;
import app.ui.state.UiHelpers;
import app.wallpaper.WallpaperDataSources;
import app.wallpaper.WallpaperSaver;
import app.wallpaper.data.CategoryRepositoryImpl;
import app.wallpaper.data.RecentSearchRepositoryImpl;
import app.wallpaper.data.WallpaperRepository;
import app.wallpaper.data.WallpaperRepositoryImpl;
import app.wallpaper2.AltFolderHolder;
import app.wallpaper2.ExternalFolderHolder;
import app.wallpaper2.WallpaperFeed;
import app.wallpaper2.WallpaperRepositoryHolder;

import bus.BusProvider;
import bus.BusPublisher;

import datastore.DataStores;

import fallback.DefaultFallback;

import okhttp3.OkHttpClient;

import android.content.Context;

import com.solvevio.live.wallpaper4k.core.database.AppDatabaseCallback;
import com.solvevio.live.wallpaper4k.core.database.DummyDatabase;
import com.solvevio.live.wallpaper4k.core.database.FallbackDatabaseHandler;
import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao;
import com.solvevio.live.wallpaper4k.core.database.di.DaosModule_BindCategoryRemoteKeyDaoFactory;
import com.solvevio.live.wallpaper4k.core.database.di.DaosModule_BindCollectionDaoFactory;
import com.solvevio.live.wallpaper4k.core.database.di.DaosModule_BindRecentSearchDaoFactory;
import com.solvevio.live.wallpaper4k.core.database.di.DaosModule_BindWallpaperCategoryDaoFactory;
import com.solvevio.live.wallpaper4k.core.database.di.DaosModule_BindWallpaperDaoFactory;
import com.solvevio.live.wallpaper4k.core.database.di.DaosModule_BindWallpaperRemoteKeyDaoFactory;
import com.solvevio.live.wallpaper4k.core.database.di.DatabaseModule_ProvideDatabaseFactory;
import com.solvevio.live.wallpaper4k.core.database.di.DatabaseModule_ProvideDummyDatabaseFactory;
import com.solvevio.live.wallpaper4k.core.network.di.RetrofitModule;
import com.solvevio.live.wallpaper4k.core.network.di.RetrofitModule_ProvideGsonFactory;
import com.solvevio.live.wallpaper4k.core.network.di.RetrofitModule_ProvideOkHttpFactory;
import com.solvevio.live.wallpaper4k.core.network.di.RetrofitModule_ProvideRetrofitFactory;
import com.solvevio.live.wallpaper4k.core.network.di.RetrofitModule_ProvideWallpaperServiceFactory;
import com.solvevio.live.wallpaper4k.core.network.interceptor.ApiKeyInterceptor;
import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService;

import app.wallpaper.data2.g5_2;

import retrofit2.Retrofit;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import androidx.datastore.core.DataStore;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SwitchingProvider implements Provider {
    public final SingletonComponentImpl singletonComponent;
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int i) {
        this.singletonComponent = singletonComponentImpl;
        this.id = i;
    }

    @Override
    public final Object get() {
        int i = this.id;
        SingletonComponentImpl singletonComponentImpl = this.singletonComponent;
        switch (i) {
            case 0:
                // The context is only checked, not passed on. DefaultFallback takes no arguments,
                // yet a null application context still fails this binding with
                // NullPointerException.
                Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
                return new DefaultFallback();
            case 1:
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context);
                // The DAOs go to the callback as providers wrapped by DoubleCheck.lazy, not as fetched
                // values. Each DAO case reads cacheStore, whose delegate is this very case, so
                // calling get() on them here would recurse into database creation.
                return DatabaseModule_ProvideDatabaseFactory.provideDatabase(context, new AppDatabaseCallback(DoubleCheck.lazy(singletonComponentImpl.collectionDao), DoubleCheck.lazy(singletonComponentImpl.wallpaperDao), DoubleCheck.lazy(singletonComponentImpl.wallpaperCategoryDao), (CoroutineDispatcher) singletonComponentImpl.defaultDispatcher.get()));
            case 2:
                // The DAO cases 2, 3, 4, 13, 14 and 41 each reach the database through cacheStore,
                // which forwards to case 1.
                return DaosModule_BindCollectionDaoFactory.bindCollectionDao((WallpaperDatabase) singletonComponentImpl.cacheStore.get());
            case 3:
                return DaosModule_BindWallpaperDaoFactory.bindWallpaperDao((WallpaperDatabase) singletonComponentImpl.cacheStore.get());
            case 4:
                return DaosModule_BindWallpaperCategoryDaoFactory.bindWallpaperCategoryDao((WallpaperDatabase) singletonComponentImpl.cacheStore.get());
            case 5:
                // Dispatchers.IO, whatever the field that holds it is called
                CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(defaultDispatcher);
                return defaultDispatcher;
            case 6:
                Context saverContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(saverContext);
                // Held by the field remoteDataSource. Its folder holders come from cases 17 and 18
                // and its data sources from case 19, so building it also builds the media cache
                // chain of cases 20 to 24.
                return new WallpaperSaver(saverContext, (WallpaperRepository) singletonComponentImpl.wallpaperRepository.get(), (ExternalFolderHolder) singletonComponentImpl.categoryDataSource.get(), (AltFolderHolder) singletonComponentImpl.categoryRemoteDataSource.get(), (WallpaperDataSources) singletonComponentImpl.localDataSource.get(), (CoroutineDispatcher) singletonComponentImpl.defaultDispatcher.get());
            case 7:
                // wallpaperCategoryDao (case 4) is cast to GetWallpaperDao here, so whatever
                // bindWallpaperCategoryDao returns must implement it. fallbackDatabaseHandler is
                // case 15.
                return new WallpaperRepositoryImpl((WallpaperService) singletonComponentImpl.wallpaperService.get(), (GetWallpaperDao) singletonComponentImpl.wallpaperCategoryDao.get(), (WallpaperRemoteKeyDao) singletonComponentImpl.wallpaperRemoteKeyDao.get(), (RecentSearchDao) singletonComponentImpl.recentSearchDao.get(), (CoroutineDispatcher) singletonComponentImpl.defaultDispatcher.get(), (WallpaperDao) singletonComponentImpl.wallpaperDao.get(), (FallbackDatabaseHandler) singletonComponentImpl.fallbackDatabaseHandler.get());
            case 8:
                return RetrofitModule_ProvideWallpaperServiceFactory.provideWallpaperService((Retrofit) singletonComponentImpl.retrofit.get());
            case 9:
                // A new Gson is made for each Retrofit built here.
                return RetrofitModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singletonComponentImpl.okHttpClient.get(), RetrofitModule_ProvideGsonFactory.provideGson());
            case 10:
                // both providers always yield null; they are still queried
                UiHelpers.requireNullObject(singletonComponentImpl.httpLoggingInterceptor.get());
                UiHelpers.requireNullObject(singletonComponentImpl.httpEventListener.get());
                // Only a new ApiKeyInterceptor is passed as a real value; the logging interceptor
                // and event listener arguments are null.
                return RetrofitModule_ProvideOkHttpFactory.provideOkHttp(null, null, new ApiKeyInterceptor());
            case 11:
                // The module method's result is dropped, and the binding yields null.
                RetrofitModule.INSTANCE.provideHttpLoggingInterceptor();
                return null;
            case 12:
                RetrofitModule.INSTANCE.provideHttpEventListener();
                return null;
            case 13:
                // Read by case 7 only.
                return DaosModule_BindWallpaperRemoteKeyDaoFactory.bindWallpaperRemoteKeyDao((WallpaperDatabase) singletonComponentImpl.cacheStore.get());
            case 14:
                // recentSearchDao is read by cases 7, 40 and 44.
                return DaosModule_BindRecentSearchDaoFactory.bindRecentSearchDao((WallpaperDatabase) singletonComponentImpl.cacheStore.get());
            case 15:
                // Pairs the dummy database of case 16 with the main database from cacheStore.
                return new FallbackDatabaseHandler((DummyDatabase) singletonComponentImpl.dummyDatabase.get(), (WallpaperDatabase) singletonComponentImpl.cacheStore.get());
            case 16:
                Context dummyContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(dummyContext);
                // The dummy database's callback receives lazy handles to the DAOs of the main
                // database, because those providers read cacheStore, not to DAOs of the dummy one.
                return DatabaseModule_ProvideDummyDatabaseFactory.provideDummyDatabase(dummyContext, new AppDatabaseCallback(DoubleCheck.lazy(singletonComponentImpl.collectionDao), DoubleCheck.lazy(singletonComponentImpl.wallpaperDao), DoubleCheck.lazy(singletonComponentImpl.wallpaperCategoryDao), (CoroutineDispatcher) singletonComponentImpl.defaultDispatcher.get()));
            case 17:
                Object rootFolder = ExternalFolderHolder.rootFolderName;
                Context externalContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(externalContext);
                // Built with the application context and the Dispatchers.IO instance of case 5;
                // case 6 reads it as an ExternalFolderHolder.
                return new ExternalFolderHolder(externalContext, (CoroutineDispatcher) singletonComponentImpl.defaultDispatcher.get());
            case 18:
                Object altFolder = AltFolderHolder.altFolderName;
                CoroutineDispatcher altDispatcher = (CoroutineDispatcher) singletonComponentImpl.defaultDispatcher.get();
                Context altContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(altContext);
                // Same inputs as case 17, read in a different order; case 6 reads it as an
                // AltFolderHolder.
                return new AltFolderHolder(altContext, altDispatcher);
            case 19:
                return new WallpaperDataSources((DataSource.Factory) singletonComponentImpl.cacheDataSourceFactory.get(), (CoroutineDispatcher) singletonComponentImpl.defaultDispatcher.get());
            case 20:
                // Assembles the cache factory. Reads first try the SimpleCache of case 21 through
                // a FileDataSource, misses go to the upstream factory of case 23, and data fetched
                // upstream is written into the cache by the CacheDataSink.
                Cache cache = (Cache) singletonComponentImpl.downloadCache.get();
                DataSource.Factory upstreamFactory = (DataSource.Factory) singletonComponentImpl.httpDataSourceFactory.get();
                // getClass() on appModule throws NullPointerException when the module is null; the
                // same check recurs in cases 21 to 24.
                singletonComponentImpl.appModule.getClass();
                g5_2.M(cache, "cache");
                g5_2.M(upstreamFactory, "upstreamFactory");
                CacheDataSink.Factory sinkFactory = new CacheDataSink.Factory().setCache(cache);
                CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
                cacheFactory.setCacheReadDataSourceFactory(new FileDataSource.Factory());
                cacheFactory.setCache(cache);
                cacheFactory.setUpstreamDataSourceFactory(upstreamFactory);
                cacheFactory.setCacheWriteDataSinkFactory(sinkFactory);
                // After any cache error, later open, read and close cycles of the data source
                // bypass the cache and read upstream.
                cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                return cacheFactory;
            case 21:
                Context cacheContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(cacheContext);
                DatabaseProvider databaseProvider = (DatabaseProvider) singletonComponentImpl.exoPlayerDatabase.get();
                singletonComponentImpl.appModule.getClass();
                g5_2.M(databaseProvider, "databaseProvider");
                // The cache lives in a downloads folder inside the app's cache directory. Android
                // may delete cache-directory files when storage runs low, so cached media can
                // vanish.
                File cacheDir = cacheContext.getCacheDir();
                File downloadDir = new File(cacheDir, "downloads");
                // NoOpCacheEvictor never removes entries, so the cache grows until its files are
                // deleted by other means.
                NoOpCacheEvictor evictor = new NoOpCacheEvictor();
                // SimpleCache allows only one instance per folder in a process. Building this case
                // a second time while the first cache is unreleased throws IllegalStateException,
                // so the binding behind downloadCache must not create it twice.
                return new SimpleCache(downloadDir, evictor, databaseProvider);
            case 22:
                Context databaseContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(databaseContext);
                singletonComponentImpl.appModule.getClass();
                Context applicationContext = databaseContext.getApplicationContext();
                // This SQLite database stores the index of the SimpleCache of case 21.
                return new StandaloneDatabaseProvider(applicationContext);
            case 23:
                Context httpContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(httpContext);
                DataSource.Factory httpFactory = (DataSource.Factory) singletonComponentImpl.cookieHandler.get();
                singletonComponentImpl.appModule.getClass();
                g5_2.M(httpFactory, "httpDatasourceFactory");
                // DefaultDataSource.Factory serves file, asset and content URIs itself and passes
                // http(s) URIs to the factory of case 24, held in the field named cookieHandler.
                return new DefaultDataSource.Factory(httpContext, httpFactory);
            case 24:
                singletonComponentImpl.appModule.getClass();
                CookieManager cookieManager = new CookieManager();
                // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that
                // sent them.
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                // This replaces the process-wide CookieHandler each time the case runs. The
                // HttpURLConnection used by DefaultHttpDataSource consults that default handler,
                // so media requests keep cookies.
                CookieHandler.setDefault(cookieManager);
                return new DefaultHttpDataSource.Factory();
            case 25:
                // Held by localStorage; case 35 reads it as a BannerAdService.
                return new BannerAdServiceImpl((AppDataStore) singletonComponentImpl.settingsStore.get());
            case 26:
                // A new PreferenceRepository is made each time the case runs, over the DataStore
                // of case 27.
                PreferenceRepository preferenceRepository = new PreferenceRepository((DataStore) singletonComponentImpl.dataStoreFactory.get());
                CoroutineDispatcher localeDispatcher = (CoroutineDispatcher) singletonComponentImpl.mainDispatcher.get();
                Context localeContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(localeContext);
                // Held by settingsStore, and every consumer casts it to AppDataStore. Its inputs
                // are the DataStore of case 27 and the main dispatcher of case 28.
                return new AppLocaleProvider(preferenceRepository, localeDispatcher, localeContext);
            case 27:
                Context dataStoreContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(dataStoreContext);
                return DataStores.getDataStore(dataStoreContext);
            case 28:
                // the main thread's dispatcher
                CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                Preconditions.checkNotNullFromProvides(mainDispatcher);
                return mainDispatcher;
            case 29:
                Context appOpenContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(appOpenContext);
                // Held by wallpaperSettings; case 35 reads it as the AdManager.
                return new AppOpenAdManager(appOpenContext, (CoroutineDispatcher) singletonComponentImpl.mainDispatcher.get(), (AppDataStore) singletonComponentImpl.settingsStore.get());
            case 30:
                Context interContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(interContext);
                // Held by remoteConfig; case 35 reads it as the InterAdService. It and case 32
                // both get the AdLoadingStateImpl of case 31 from networkMonitor, which is a
                // DoubleCheck field, so they share one instance.
                return new AdSink(interContext, (CoroutineDispatcher) singletonComponentImpl.mainDispatcher.get(), (AppDataStore) singletonComponentImpl.settingsStore.get(), (AdLoadingState) singletonComponentImpl.networkMonitor.get());
            case 31:
                // Held by networkMonitor; it needs only the main dispatcher.
                return new AdLoadingStateImpl((CoroutineDispatcher) singletonComponentImpl.mainDispatcher.get());
            case 32:
                Context extraContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(extraContext);
                return new ExtraAdManager(extraContext, (CoroutineDispatcher) singletonComponentImpl.mainDispatcher.get(), (AppDataStore) singletonComponentImpl.settingsStore.get(), (AdLoadingState) singletonComponentImpl.networkMonitor.get());
            case 33:
                AppDataStore nativeStore = (AppDataStore) singletonComponentImpl.settingsStore.get();
                // Held by repository; converter supplies the RemoteConfigManager of case 34.
                return new NativeAdLoader((RemoteConfigManager) singletonComponentImpl.converter.get(), nativeStore);
            case 34:
                return new RemoteConfigManager();
            case 35:
                // Assembles the ad stack from cases 30, 29, 25, 33, 28, 34 and 26, in the
                // constructor's argument order. All but the dispatcher and the RemoteConfigManager
                // come from DoubleCheck fields, so they are the same objects other bindings
                // receive.
                InterAdService interAdService = (InterAdService) singletonComponentImpl.remoteConfig.get();
                AdManager adManager = (AdManager) singletonComponentImpl.wallpaperSettings.get();
                BannerAdService bannerAdService = (BannerAdService) singletonComponentImpl.localStorage.get();
                AdRequestHolder adRequestHolder = (AdRequestHolder) singletonComponentImpl.repository.get();
                CoroutineDispatcher adDispatcher = (CoroutineDispatcher) singletonComponentImpl.mainDispatcher.get();
                RemoteConfigManager adConfig = (RemoteConfigManager) singletonComponentImpl.converter.get();
                Context adContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(adContext);
                return new AdController(interAdService, adManager, bannerAdService, adRequestHolder, adDispatcher, adConfig, adContext, (AppDataStore) singletonComponentImpl.settingsStore.get());
            case 36:
                Context billingContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(billingContext);
                // Held by service; BillingInitializer receives it lazily.
                return new BillingRepository(billingContext, (AppDataStore) singletonComponentImpl.settingsStore.get());
            case 37:
                // Held by mapper. Case 40 reads it as a BusProvider, and BusInitializer receives
                // it lazily.
                return new BusPublisher();
            case 38:
                // Returns a factory, not a worker. Passing this lets the factory reach the
                // component when WorkManager later asks it for a DownloadWorker (0) or a
                // SyncWorker (1).
                return new IdSwitchingProvider(this, 0);
            case 39:
                return new IdSwitchingProvider(this, 1);
            case 40:
                // collectionDao (case 2) is cast to CategoryDao here; the event bus comes from
                // case 37.
                return new CategoryRepositoryImpl((CategoryDao) singletonComponentImpl.collectionDao.get(), (RecentSearchDao) singletonComponentImpl.recentSearchDao.get(), (CoroutineDispatcher) singletonComponentImpl.defaultDispatcher.get(), (WallpaperService) singletonComponentImpl.wallpaperService.get(), (CategoryRemoteKeyDao) singletonComponentImpl.categoryRemoteKeyDao.get(), (BusProvider) singletonComponentImpl.mapper.get(), (FallbackDatabaseHandler) singletonComponentImpl.fallbackDatabaseHandler.get());
            case 41:
                // Another DAO of the main database, read by case 40.
                return DaosModule_BindCategoryRemoteKeyDaoFactory.bindCategoryRemoteKeyDao((WallpaperDatabase) singletonComponentImpl.cacheStore.get());
            case 42:
                // Cases 42 and 43 each wrap the single DoubleCheck WallpaperRepository with the IO
                // dispatcher; cacheManager and preferencesManager hold them.
                return new WallpaperFeed((WallpaperRepository) singletonComponentImpl.wallpaperRepository.get(), (CoroutineDispatcher) singletonComponentImpl.defaultDispatcher.get());
            case 43:
                return new WallpaperRepositoryHolder((WallpaperRepository) singletonComponentImpl.wallpaperRepository.get(), (CoroutineDispatcher) singletonComponentImpl.defaultDispatcher.get());
            case 44:
                // Shares recentSearchDao with cases 7 and 40.
                return new RecentSearchRepositoryImpl((RecentSearchDao) singletonComponentImpl.recentSearchDao.get(), (CoroutineDispatcher) singletonComponentImpl.defaultDispatcher.get());
            default:
                // Any id outside 0 to 44 lands here, so a new binding needs both a case and a
                // matching provider field in SingletonComponentImpl.
                throw new AssertionError(i);
        }
    }
}
