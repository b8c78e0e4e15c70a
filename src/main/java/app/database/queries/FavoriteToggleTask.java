/*
 * Runs the toggle-favorite update for one wallpaper id on either of two wallpaper DAOs, or in a
 * third mode logs an analytics event. The runtime type of target depends on the mode. Modes 0 and
 * 1 go to runToggle(), which casts target to the dummy database DAO for mode 0 and to the Room
 * database DAO otherwise. Any other mode makes call() cast target to c_2 and log through it. Each
 * toggle acquires the DAO's shared prepared statement, binds the id, runs the statement inside a
 * transaction and releases it in an outer finally.
 */
package app.database.queries;

import android.os.Bundle;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_WallpaperRoomDatabase_Impl;

import java.util.concurrent.Callable;

public final class FavoriteToggleTask implements Callable {
    public final int mode;
    /**
     * Holds a DAO or, in the logging mode, another object. Its runtime type must match the mode,
     * or the cast throws ClassCastException.
     */
    public final Object target;
    /**
     * In the toggle modes this is a wallpaper id. In the logging mode the same field carries the
     * timestamp value.
     */
    public final long id;

    public FavoriteToggleTask(Object target, long id, int mode) {
        this.mode = mode;
        this.target = target;
        this.id = id;
    }

    // Runs the toggle-favorite statement on the dummy DAO (mode 0) or the Room DAO.
    public final kotlin.Unit runToggle() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        long id = this.id;
        Object target = this.target;
        switch (i) {
            case 0: {
                WallpaperDao_DummyDatabase_Impl wallpaperDao_DummyDatabase_Impl = (WallpaperDao_DummyDatabase_Impl) target;
                // The statement comes from the DAO's shared pool and must be given back. The outer
                // finally does that even when the update or the transaction throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = wallpaperDao_DummyDatabase_Impl.__preparedStmtOfToggleFavorite.acquire();
                // The id is bound before the transaction begins, so the statement is ready when
                // executeUpdateDelete() runs.
                statement.bindLong(1, id);
                try {
                    ((WallpaperDao_DummyDatabase_Impl) target).__db.beginTransaction();
                    try {
                        // The affected row count that executeUpdateDelete() returns is discarded,
                        // so an id that matches no row still commits without error.
                        statement.executeUpdateDelete();
                        ((WallpaperDao_DummyDatabase_Impl) target).__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((WallpaperDao_DummyDatabase_Impl) target).__db.endTransaction();
                    }
                } finally {
                    wallpaperDao_DummyDatabase_Impl.__preparedStmtOfToggleFavorite.release(statement);
                }
            }
            default: {
                // Mode 1 uses the Room database DAO, with the same acquire, transaction and
                // release order as case 0.
                WallpaperDao_WallpaperRoomDatabase_Impl wallpaperDao_WallpaperRoomDatabase_Impl = (WallpaperDao_WallpaperRoomDatabase_Impl) target;
                androidx.sqlite.db.SupportSQLiteStatement statement = wallpaperDao_WallpaperRoomDatabase_Impl.__preparedStmtOfToggleFavorite.acquire();
                statement.bindLong(1, id);
                try {
                    ((WallpaperDao_WallpaperRoomDatabase_Impl) target).__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((WallpaperDao_WallpaperRoomDatabase_Impl) target).__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((WallpaperDao_WallpaperRoomDatabase_Impl) target).__db.endTransaction();
                    }
                } finally {
                    wallpaperDao_WallpaperRoomDatabase_Impl.__preparedStmtOfToggleFavorite.release(statement);
                }
            }
        }
    }

    @Override
    public final Object call() {
        int i = this.mode;
        switch (i) {
            case 0:
                return runToggle();
            // Modes 0 and 1 both toggle, and runToggle() then picks the DAO by the same mode
            // value.
            case 1:
                return runToggle();
            // Every mode other than 0 and 1 lands here, negatives included, and the task returns
            // null rather than kotlin.Unit.
            default:
                // Logs a fatal app-exception analytics event with the stored timestamp.
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", this.id);
                ((com.google.firebase.crashlytics.internal.common.c_2) this.target).k.logEvent("_ae", bundle);
                return null;
        }
    }
}
