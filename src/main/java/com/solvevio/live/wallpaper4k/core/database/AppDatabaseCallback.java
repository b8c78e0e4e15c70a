/*
 * Seeds the Room database through Room's lifecycle hooks. On first creation and after a
 * destructive migration it launches InitDatabaseLambda in a coroutine scope built from the
 * injected I/O dispatcher; a plain open only logs. The scope is created once in the constructor
 * and kept for the object's life, so every launch shares the same job and dispatcher. The three
 * DAOs arrive as Dagger Lazy handles, which resolve nothing until get() is first called.
 */
package com.solvevio.live.wallpaper4k.core.database;

import dagger.Lazy;

import androidx.room.RoomDatabase;

import app.math.transform.BannerAdIds;

import app.wallpaper.data2.WallpaperUtils;

import helpers.MathUtils;

import initializer.InitDatabaseLambda;

import timber.log.Timber;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class AppDatabaseCallback extends RoomDatabase.Callback {
    public static final int $stable = 8;

    /**
     * Built from ioDispatcher together with supervisorJob, so launched work runs on that
     * dispatcher under that one job.
     */
    private final CoroutineScope scope;

    private final Job supervisorJob;
    private final Lazy categoryDao;
    private final CoroutineDispatcher ioDispatcher;
    private final Lazy wallpaperCategoryDao;
    private final Lazy wallpaperDao;

    public AppDatabaseCallback(Lazy categoryDao, Lazy wallpaperDao, Lazy wallpaperCategoryDao, CoroutineDispatcher ioDispatcher) {
        super();
        WallpaperUtils.checkParameterNotNull(categoryDao, "categoryDao");
        WallpaperUtils.checkParameterNotNull(wallpaperDao, "wallpaperDao");
        WallpaperUtils.checkParameterNotNull(wallpaperCategoryDao, "wallpaperCategoryDao");
        WallpaperUtils.checkParameterNotNull(ioDispatcher, "ioDispatcher");
        this.categoryDao = categoryDao;
        this.wallpaperDao = wallpaperDao;
        this.wallpaperCategoryDao = wallpaperCategoryDao;
        this.ioDispatcher = ioDispatcher;
        // The job has to exist before the scope, because it becomes part of the scope's context.
        Job job = BannerAdIds.createSupervisorJob();
        this.supervisorJob = job;
        this.scope = MathUtils.createScope(BannerAdIds.createContext(ioDispatcher, job));
    }

    /**
     * Shared by onCreate and onDestructiveMigration, so a fresh file and a rebuilt file are
     * initialised the same way.
     */
    private final void initDatabase() {
        BannerAdIds.launch(this.scope, null, null, new InitDatabaseLambda(2, null), 3);
    }

    @Override // androidx.room.RoomDatabase.Callback
    public void onCreate(SupportSQLiteDatabase db) {
        WallpaperUtils.checkParameterNotNull(db, "db");
        Timber.Forest debugLog = Timber.Forest;
        Object[] objArr = new Object[0];
        debugLog.getClass();
        debugLog.d(null, objArr);
        initDatabase();
    }

    @Override // androidx.room.RoomDatabase.Callback
    public void onDestructiveMigration(SupportSQLiteDatabase db) {
        WallpaperUtils.checkParameterNotNull(db, "db");
        initDatabase();
    }

    @Override // androidx.room.RoomDatabase.Callback
    public void onOpen(SupportSQLiteDatabase db) {
        WallpaperUtils.checkParameterNotNull(db, "db");
        Timber.Forest debugLog = Timber.Forest;
        Object[] objArr = new Object[0];
        debugLog.getClass();
        debugLog.d(null, objArr);
    }
}
