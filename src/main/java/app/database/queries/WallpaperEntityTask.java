/*
 * Runs one write of a single wallpaper entity through the dummy database's DAO, chosen by the mode
 * fixed at construction. call() sends modes 0, 1 and 2 to runTransaction(), which deletes, updates
 * or upserts. Every other mode inserts the entity and returns the new row id. Each path wraps one
 * adapter call in a transaction that is marked successful only after the call returns, and the
 * transaction is ended in finally, so a throwing adapter leaves nothing written.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import java.util.concurrent.Callable;

public final class WallpaperEntityTask implements Callable {

    /**
     * Both runTransaction() and call() switch on this value, so their numbering has to stay in
     * step.
     */
    public final int mode;
    public final WallpaperDao_DummyDatabase_Impl dao;
    public final WallpaperEntity entity;

    public WallpaperEntityTask(WallpaperDao_DummyDatabase_Impl dao, WallpaperEntity entity, int i) {
        this.mode = i;
        this.dao = dao;
        this.entity = entity;
    }

    // Mode 0 deletes, mode 1 updates, any other mode upserts the entity.
    public final kotlin.Unit runTransaction() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        WallpaperEntity wallpaperEntity = this.entity;
        WallpaperDao_DummyDatabase_Impl wallpaperDao_DummyDatabase_Impl = this.dao;
        // Mode 2 reaches the default branch below and upserts; for example, call() with mode 2
        // ends in upsert(entity).
        switch (i) {
            case 0:
                wallpaperDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    wallpaperDao_DummyDatabase_Impl.__deletionAdapterOfWallpaperEntity.handle(wallpaperEntity);
                    // This mark must come before the return; without it, endTransaction() in
                    // finally rolls the delete back.
                    wallpaperDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    wallpaperDao_DummyDatabase_Impl.__db.endTransaction();
                }
            case 1:
                wallpaperDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    // The update adapter matches the row by the entity's primary key, so only that
                    // row changes.
                    wallpaperDao_DummyDatabase_Impl.__updateAdapterOfWallpaperEntity.handle(wallpaperEntity);
                    wallpaperDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    wallpaperDao_DummyDatabase_Impl.__db.endTransaction();
                }
            default:
                wallpaperDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    wallpaperDao_DummyDatabase_Impl.__upsertionAdapterOfWallpaperEntity.upsert(wallpaperEntity);
                    wallpaperDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    wallpaperDao_DummyDatabase_Impl.__db.endTransaction();
                }
        }
    }

    // Modes above 2 insert the entity and return its row id.
    @Override
    public final Object call() {
        int i = this.mode;
        // Values 0, 1 and 2 share runTransaction(); any other value, negatives included, falls to
        // the insert branch.
        switch (i) {
            case 0:
                return runTransaction();
            case 1:
                return runTransaction();
            case 2:
                return runTransaction();
            default:
                WallpaperEntity wallpaperEntity = this.entity;
                WallpaperDao_DummyDatabase_Impl wallpaperDao_DummyDatabase_Impl = this.dao;
                wallpaperDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    // The id is returned as the task's result, so this mode yields a Long instead
                    // of kotlin.Unit.
                    Long rowId = wallpaperDao_DummyDatabase_Impl.__insertionAdapterOfWallpaperEntity.insertAndReturnId(wallpaperEntity);
                    wallpaperDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    wallpaperDao_DummyDatabase_Impl.__db.endTransaction();
                }
        }
    }
}
