/*
 * Writes a list of wallpaper entities through the dummy database's DAO in a single transaction:
 * mode 0 updates, mode 1 upserts and any other mode inserts. call() passes every mode to
 * runTransaction(). That method begins the transaction, hands the whole list to one adapter, marks
 * success and ends the transaction in finally, so a failure on any element rolls back the whole
 * list.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_DummyDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

public final class WallpaperListTask implements Callable {
    public final int mode;
    public final WallpaperDao_DummyDatabase_Impl dao;
    /**
     * Holds the WallpaperEntity items to write. They are written in one transaction whatever the
     * list's size, and an empty list commits with no rows changed.
     */
    public final List entities;

    public WallpaperListTask(WallpaperDao_DummyDatabase_Impl dao, List list, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entities = list;
    }

    // Mode 0 updates, mode 1 upserts, any other mode inserts the list.
    public final kotlin.Unit runTransaction() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        List list = this.entities;
        WallpaperDao_DummyDatabase_Impl wallpaperDao_DummyDatabase_Impl = this.dao;
        // The numbering here differs from WallpaperEntityTask: mode 0 means update, not delete.
        switch (i) {
            case 0:
                wallpaperDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    // handleMultiple() applies the update to each element in turn, all inside the
                    // same transaction.
                    wallpaperDao_DummyDatabase_Impl.__updateAdapterOfWallpaperEntity.handleMultiple(list);
                    wallpaperDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    wallpaperDao_DummyDatabase_Impl.__db.endTransaction();
                }
            case 1:
                wallpaperDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    wallpaperDao_DummyDatabase_Impl.__upsertionAdapterOfWallpaperEntity.upsert(list);
                    wallpaperDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    wallpaperDao_DummyDatabase_Impl.__db.endTransaction();
                }
            default:
                wallpaperDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    // Mode 2 and any other value, negatives included, insert the list.
                    wallpaperDao_DummyDatabase_Impl.__insertionAdapterOfWallpaperEntity.insert(list);
                    wallpaperDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    wallpaperDao_DummyDatabase_Impl.__db.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        int i = this.mode;
        // All modes reach runTransaction(), so the mode only takes effect in that method's switch.
        switch (i) {
            case 0:
                return runTransaction();
            case 1:
                return runTransaction();
            default:
                return runTransaction();
        }
    }
}
