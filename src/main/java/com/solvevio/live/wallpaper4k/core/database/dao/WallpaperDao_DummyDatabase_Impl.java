/*
 * Implements WallpaperDao on a RoomDatabase for the wallpaper and wallpaper_menu tables. The
 * constructor builds the insert, modify and upsert adapters and the toggle-favorite statement once
 * and holds them in public fields. Writes and toggleFavorite wrap their input with this DAO and a
 * selector in a task passed to BannerAdIds.execute. Suspend reads acquire a RoomSQLiteQuery, bind
 * its parameters and pass it with a fresh CancellationSignal to BannerAdIds.executeQuery. Paged
 * reads return a WallpaperListQuery built from the query and the names of the tables it reads.
 * getWallpapersByMenuList instead reads its cursor directly, mapping each row to a
 * WallpaperEntity.
 */
package com.solvevio.live.wallpaper4k.core.database.dao;

import transactions.AdSlot;

import cursors.ComposeLayoutHelper;

import app.database.queries.DaoDispatchFunction;
import app.database.queries.FavoriteToggleTask;
import app.database.queries.WallpaperArrayTask;
import app.database.queries.WallpaperEntityTask;
import app.database.queries.WallpaperInsertAdapter;
import app.database.queries.WallpaperListQuery;
import app.database.queries.WallpaperListTask;
import app.database.queries.WallpaperModifyAdapter;
import app.database.queries.WallpaperQueryTask;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import statements.ToggleFavoriteStatement;

import kotlin.Unit;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import kotlin.coroutines.Continuation;

import queries.PayloadCompressor;

import app.math.transform.BannerAdIds;

import dbutil.DatabaseQueryHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

public final class WallpaperDao_DummyDatabase_Impl implements WallpaperDao {

    /**
     * Database shared by every adapter, statement, task and query in this DAO.
     */
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfWallpaperEntity;
    public final EntityInsertionAdapter __insertionAdapterOfWallpaperEntity;
    public final SharedSQLiteStatement __preparedStmtOfToggleFavorite;
    public final EntityUpsertionAdapter __upsertionAdapterOfWallpaperEntity;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfWallpaperEntity;

    /**
     * WallpaperModifyAdapter is created three times, with selectors 0, 1 and 2, for deletion,
     * update and the update side of the upsert. ToggleFavoriteStatement, unlike the adapters, also
     * receives this DAO.
     */
    public WallpaperDao_DummyDatabase_Impl(RoomDatabase database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfWallpaperEntity = new WallpaperInsertAdapter(database, 0);
        this.__deletionAdapterOfWallpaperEntity = new WallpaperModifyAdapter(database, 0);
        this.__updateAdapterOfWallpaperEntity = new WallpaperModifyAdapter(database, 1);
        this.__preparedStmtOfToggleFavorite = new ToggleFavoriteStatement(this, database, 3);
        // Upsert pairs an insertion adapter with an update adapter
        this.__upsertionAdapterOfWallpaperEntity = new EntityUpsertionAdapter(new WallpaperInsertAdapter(database, 1), new WallpaperModifyAdapter(database, 2));
    }

    /**
     * The single insert resolves to a Long through WallpaperEntityTask selector 3. Update, upsert
     * and delete use the same class with 1, 2 and 0.
     */
    @Override
    public Object insert(WallpaperEntity entity, Continuation<? super Long> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperEntityTask(this, entity, 3), continuation);
    }

    /**
     * WallpaperArrayTask backs both array overloads: 1 for insertAll and 0 for upsertAll.
     */
    @Override
    public Object insertAll(WallpaperEntity[] array, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperArrayTask(this, array, 1), continuation);
    }

    @Override
    public Object update(WallpaperEntity entity, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperEntityTask(this, entity, 1), continuation);
    }

    @Override
    public Object upsert(WallpaperEntity entity, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperEntityTask(this, entity, 2), continuation);
    }

    @Override
    public Object upsertAll(WallpaperEntity[] array, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperArrayTask(this, array, 0), continuation);
    }

    @Override
    public Object delete(WallpaperEntity entity, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperEntityTask(this, entity, 0), continuation);
    }

    /**
     * The wallpaper id is carried into FavoriteToggleTask with selector 0. The interface names
     * this parameter wallpaperId.
     */
    @Override
    public Object toggleFavorite(long id, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new FavoriteToggleTask(this, id, 0), continuation);
    }

    /**
     * WallpaperListTask selectors here are update 0, upsertAll 1 and insertAll 2, an order
     * different from the RecentSearch list tasks, so the numbers cannot be copied across.
     */
    @Override
    public Object update(List<? extends WallpaperEntity> list, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperListTask(this, list, 0), continuation);
    }

    @Override
    public Object insertAll(List<? extends WallpaperEntity> list, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperListTask(this, list, 2), continuation);
    }

    @Override
    public Object upsertAll(List<? extends WallpaperEntity> list, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperListTask(this, list, 1), continuation);
    }

    /**
     * Reads the whole table with no ORDER BY, so row order is up to SQLite. It uses
     * WallpaperQueryTask selector 1.
     */
    @Override
    public Object getAll(Continuation<? super List<WallpaperEntity>> continuation) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = PayloadCompressor.acquire(0, "SELECT * FROM wallpaper");
        CancellationSignal signal = new CancellationSignal();
        return BannerAdIds.executeQuery(this.__db, signal, new WallpaperQueryTask(this, query, 1), continuation);
    }

    /**
     * The acquire count 1 matches the single placeholder, and bindLong fills it at index 1 because
     * SQLite parameters start at 1. For id 42 the SQL runs as WHERE id = 42. The continuation's
     * type allows a null entity.
     */
    @Override
    public Object findById(long id, Continuation<? super WallpaperEntity> continuation) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = PayloadCompressor.acquire(1, "SELECT * FROM wallpaper WHERE id = ?");
        query.bindLong(1, id);
        CancellationSignal signal = new CancellationSignal();
        return BannerAdIds.executeQuery(this.__db, signal, new WallpaperQueryTask(this, query, 0), continuation);
    }

    /**
     * Wraps the caller's function in a DaoDispatchFunction with selector 8 and runs it through
     * AdSlot.runTransaction.
     */
    @Override
    public Object withTransaction(Function1 cursorMapper, Continuation continuation) {
        return AdSlot.runTransaction(this.__db, new DaoDispatchFunction(this, 8, cursorMapper), continuation);
    }

    /**
     * Selects rows whose isFavorite column equals 1, which is how a true flag is stored, as the
     * cursor mapping below shows. It is a one-shot list via WallpaperQueryTask selector 2.
     */
    @Override
    public Object getFavoriteList(Continuation<? super List<WallpaperEntity>> continuation) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = PayloadCompressor.acquire(0, "SELECT * FROM wallpaper WHERE isFavorite= 1");
        CancellationSignal signal = new CancellationSignal();
        return BannerAdIds.executeQuery(this.__db, signal, new WallpaperQueryTask(this, query, 2), continuation);
    }

    /**
     * Same favorite filter as getFavoriteList but paged. Only the wallpaper table name goes to
     * WallpaperListQuery, with selector 2.
     */
    @Override
    public PagingSource<Integer, WallpaperEntity> getFavoriteWallpaper() {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = PayloadCompressor.acquire(0, "SELECT * FROM wallpaper WHERE isFavorite= 1");
        return new WallpaperListQuery(query, this.__db, new String[]{"wallpaper"}, 2);
    }

    /**
     * Joins wallpaper_menu to wallpaper and returns SELECT *, so the columns of both tables come
     * back. There is no GROUP BY, so a wallpaper linked twice under the same categoryId appears
     * twice. Both table names and selector 1 go to WallpaperListQuery.
     */
    @Override
    public PagingSource<Integer, WallpaperEntity> getWallpaperByCategoryId(long categoryId) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = PayloadCompressor.acquire(1, "SELECT * FROM wallpaper_menu wc JOIN wallpaper w ON wc.wallpaperId = w.id WHERE categoryId = ?");
        query.bindLong(1, categoryId);
        return new WallpaperListQuery(query, this.__db, new String[]{"wallpaper_menu", "wallpaper"}, 1);
    }

    /**
     * The menu string is bound to the queryOrder column. GROUP BY id collapses a wallpaper linked
     * to that menu more than once into one row, for example two link rows for wallpaper 7 yield
     * one entry. WallpaperListQuery gets both table names and selector 0.
     */
    @Override
    public PagingSource<Integer, WallpaperEntity> getWallpapersByMenu(String menu) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = PayloadCompressor.acquire(1, "SELECT w.* FROM wallpaper_menu wc JOIN wallpaper w ON wc.wallpaperId = w.id WHERE queryOrder = ? GROUP BY id");
        query.bindString(1, menu);
        return new WallpaperListQuery(query, this.__db, new String[]{"wallpaper_menu", "wallpaper"}, 0);
    }

    /**
     * Blocking counterpart of getWallpapersByMenu with the same SQL. It returns a plain list built
     * on the calling thread instead of a PagingSource.
     */
    @Override
    public List<WallpaperEntity> getWallpapersByMenuList(String s) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = PayloadCompressor.acquire(1, "SELECT w.* FROM wallpaper_menu wc JOIN wallpaper w ON wc.wallpaperId = w.id WHERE queryOrder = ? GROUP BY id");
        query.bindString(1, s);
        // Checks, before the query runs, that the call is not made from inside a suspending Room
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DatabaseQueryHelper.query(this.__db, query);
        try {
            // Column positions in the result set
            int categoryNameIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "categoryName");
            int downloadsIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "downloads");
            int featuredIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "featured");
            int mimeIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "mime");
            int nameIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "name");
            int resolutionIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "resolution");
            int resourceUrlIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "resourceUrl");
            int sizeIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "size");
            int tagsIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "tags");
            int thumbUrlIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "thumbUrl");
            int updatedIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "updated");
            int viewsIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "views");
            int isFavoriteIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "isFavorite");
            int idIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "id");
            int lastModifiedTimeIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "lastModifiedTime");
            int createdTimeIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "createdTime");
            // Sizing the list by getCount avoids regrowth; an empty result yields an empty list,
            // not null.
            ArrayList<WallpaperEntity> list = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                // On Android a NULL column reads as null through getString and as 0 through getInt
                // and getLong.
                String categoryName = cursor.getString(categoryNameIndex);
                int downloads = cursor.getInt(downloadsIndex);
                int featured = cursor.getInt(featuredIndex);
                String mime = cursor.getString(mimeIndex);
                String name = cursor.getString(nameIndex);
                String resolution = cursor.getString(resolutionIndex);
                String resourceUrl = cursor.getString(resourceUrlIndex);
                String size = cursor.getString(sizeIndex);
                String tags = cursor.getString(tagsIndex);
                String thumbUrl = cursor.getString(thumbUrlIndex);
                long updated = cursor.getLong(updatedIndex);
                int views = cursor.getInt(viewsIndex);
                // Stored as an integer: 1 maps to true and 0 to false, and any other non-zero
                // value also maps to true.
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                long id = cursor.getLong(idIndex);
                long lastModifiedTime = cursor.getLong(lastModifiedTimeIndex);
                long createdTime = cursor.getLong(createdTimeIndex);
                // The argument order must match WallpaperEntity's constructor; each value comes
                // from the index looked up for its column name.
                WallpaperEntity item = new WallpaperEntity(categoryName, downloads, featured, mime, name, resolution, resourceUrl, size, tags, thumbUrl, updated, views, isFavorite, id, lastModifiedTime, createdTime);
                list.add(item);
            }
            return list;
        }
        finally {
            // Runs on success and on exceptions alike, closing the cursor and returning the
            // RoomSQLiteQuery to Room's pool with release.
            cursor.close();
            query.release();
        }
    }

    /**
     * Spaces are stripped only from the stored tags, not from the bound term, and the term sits
     * between % wildcards with NOCASE. Tags "Night Sky, Moon" become "NightSky,Moon", so "sky" and
     * "moon" match. A % or _ inside the term acts as a LIKE wildcard. It uses WallpaperQueryTask
     * selector 3.
     */
    @Override
    public Object getByTag(String s, Continuation<? super List<WallpaperEntity>> continuation) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = PayloadCompressor.acquire(1, "SELECT * FROM wallpaper WHERE REPLACE(tags, ' ', '') LIKE '%' || ? || '%' COLLATE NOCASE");
        query.bindString(1, s);
        CancellationSignal signal = new CancellationSignal();
        return BannerAdIds.executeQuery(this.__db, signal, new WallpaperQueryTask(this, query, 3), continuation);
    }

    /**
     * Static bridge that takes the DAO as a parameter so callers outside the class can reach the
     * private withTransactionLambda.
     */
    public static Object runWithTransaction(WallpaperDao_DummyDatabase_Impl $this, Function1 cursorMapper, Continuation continuation) {
        return $this.withTransactionLambda(cursorMapper, continuation);
    }

    /**
     * Runs WallpaperDao.DefaultImpls.withTransaction, so the transaction body comes from the
     * interface side, not from this class.
     */
    private Object withTransactionLambda(Function1 cursorMapper, Continuation continuation) {
        return WallpaperDao.DefaultImpls.withTransaction(this, cursorMapper, continuation);
    }

    /**
     * Empty list: this DAO reports no converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
