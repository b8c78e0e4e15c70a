/*
 * Implements the wallpaper DAO over the main Room database. A suspending write wraps its entity,
 * array or list in a task that also receives this DAO, and passes that task with the caller's
 * continuation to BannerAdIds.execute. A suspending read binds its arguments into a
 * RoomSQLiteQuery and passes a query task to BannerAdIds.executeQuery with a new
 * CancellationSignal. The paging methods return a WallpaperPagingSource over the query and the
 * tables it reads, while getWallpapersByMenuList reads on the calling thread. The adapters and the
 * toggle statement are built once in the constructor.
 */
package com.solvevio.live.wallpaper4k.core.database.dao;

import androidx.room.RoomDatabaseKt;

import app.database.queries.DaoDispatchFunction;
import app.database.queries.FavoriteToggleTask;
import app.database.queries.WallpaperArrayTransactionCallable;
import app.database.queries.WallpaperTransactionCallable;
import app.database.queries.WallpaperInsertAdapter2;
import app.database.queries.WallpaperPagingSource;
import app.database.queries.WallpaperListTransactionCallable;
import app.database.queries.WallpaperWriteAdapter;
import app.database.queries.WallpaperQueryTask2;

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

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * WallpaperDao of the main database, the twin of WallpaperDao_DummyDatabase_Impl on its own task and
 * adapter classes.
 */
public final class WallpaperDao_WallpaperRoomDatabase_Impl implements WallpaperDao {

    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfWallpaperEntity;
    public final EntityInsertionAdapter __insertionAdapterOfWallpaperEntity;
    public final SharedSQLiteStatement __preparedStmtOfToggleFavorite;
    public final EntityUpsertionAdapter __upsertionAdapterOfWallpaperEntity;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfWallpaperEntity;

    public WallpaperDao_WallpaperRoomDatabase_Impl(RoomDatabase database) {
        super();
        this.__db = database;
        // WallpaperWriteAdapter fills three slots, told apart only by the trailing int: deletion,
        // update and the update half of the upsert adapter. WallpaperInsertAdapter2 serves both
        // the plain insert and the upsert's insert half.
        this.__insertionAdapterOfWallpaperEntity = new WallpaperInsertAdapter2(database, 0);
        this.__deletionAdapterOfWallpaperEntity = new WallpaperWriteAdapter(database, 0);
        this.__updateAdapterOfWallpaperEntity = new WallpaperWriteAdapter(database, 1);
        this.__preparedStmtOfToggleFavorite = new ToggleFavoriteStatement(this, database, 4);
        // Room's EntityUpsertionAdapter tries the insert adapter first. When that insert hits a
        // unique-constraint conflict, it runs the update adapter on the same entity, so an
        // existing row is updated in place.
        this.__upsertionAdapterOfWallpaperEntity = new EntityUpsertionAdapter(new WallpaperInsertAdapter2(database, 1), new WallpaperWriteAdapter(database, 2));
    }

    /**
     * The single-entity task class is called with 3 for insert, 1 for update, 2 for upsert and 0
     * for delete. The Long row id of the insert comes back through the continuation.
     */
    @Override
    public Object insert(WallpaperEntity entity, Continuation<? super Long> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperTransactionCallable(this, entity, 3), continuation);
    }

    /**
     * The array task class uses 1 for insert and 0 for upsert, while the list task class uses 2
     * for insert, 0 for update and 1 for upsert. A number copied from one task class to another
     * therefore picks a different operation.
     */
    @Override
    public Object insertAll(WallpaperEntity[] array, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperArrayTransactionCallable(this, array, 1), continuation);
    }

    @Override
    public Object update(WallpaperEntity entity, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperTransactionCallable(this, entity, 1), continuation);
    }

    @Override
    public Object upsert(WallpaperEntity entity, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperTransactionCallable(this, entity, 2), continuation);
    }

    @Override
    public Object upsertAll(WallpaperEntity[] array, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperArrayTransactionCallable(this, array, 0), continuation);
    }

    @Override
    public Object delete(WallpaperEntity entity, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperTransactionCallable(this, entity, 0), continuation);
    }

    /**
     * Only this DAO, the id and 1 are passed, so the caller needs no loaded entity to flip the
     * favourite.
     */
    @Override
    public Object toggleFavorite(long id, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new FavoriteToggleTask(this, id, 1), continuation);
    }

    @Override
    public Object update(List<? extends WallpaperEntity> list, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperListTransactionCallable(this, list, 0), continuation);
    }

    @Override
    public Object insertAll(List<? extends WallpaperEntity> list, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperListTransactionCallable(this, list, 2), continuation);
    }

    @Override
    public Object upsertAll(List<? extends WallpaperEntity> list, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperListTransactionCallable(this, list, 1), continuation);
    }

    /**
     * In each query here, PayloadCompressor.acquire's leading int equals the number of ?
     * placeholders: 0 for this one and 1 where a value is bound.
     */
    @Override
    public Object getAll(Continuation<? super List<WallpaperEntity>> continuation) {
        RoomSQLiteQuery query = PayloadCompressor.acquire(0, "SELECT * FROM wallpaper");
        CancellationSignal signal = new CancellationSignal();
        return BannerAdIds.executeQuery(this.__db, signal, new WallpaperQueryTask2(this, query, 1), continuation);
    }

    @Override
    public Object findById(long id, Continuation<? super WallpaperEntity> continuation) {
        RoomSQLiteQuery query = PayloadCompressor.acquire(1, "SELECT * FROM wallpaper WHERE id = ?");
        query.bindLong(1, id);
        CancellationSignal signal = new CancellationSignal();
        return BannerAdIds.executeQuery(this.__db, signal, new WallpaperQueryTask2(this, query, 0), continuation);
    }

    /**
     * DaoDispatchFunction is the transaction body. This DAO passes it 9, while the remote-key DAOs
     * below pass 10 and 11.
     */
    @Override
    public Object withTransaction(Function1 cursorMapper, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.__db, new DaoDispatchFunction(this, 9, cursorMapper), continuation);
    }

    /**
     * This uses the same SQL as getFavoriteWallpaper but loads every favourite at once rather than
     * page by page. A row counts only when isFavorite is exactly 1.
     */
    @Override
    public Object getFavoriteList(Continuation<? super List<WallpaperEntity>> continuation) {
        RoomSQLiteQuery query = PayloadCompressor.acquire(0, "SELECT * FROM wallpaper WHERE isFavorite= 1");
        CancellationSignal signal = new CancellationSignal();
        return BannerAdIds.executeQuery(this.__db, signal, new WallpaperQueryTask2(this, query, 2), continuation);
    }

    @Override
    public PagingSource<Integer, WallpaperEntity> getFavoriteWallpaper() {
        RoomSQLiteQuery query = PayloadCompressor.acquire(0, "SELECT * FROM wallpaper WHERE isFavorite= 1");
        return new WallpaperPagingSource(query, this.__db, new String[]{"wallpaper"}, 2);
    }

    /**
     * With no GROUP BY, a wallpaper linked to the category by several wallpaper_menu rows appears
     * once per link. SELECT * returns the columns of both joined tables, and both table names are
     * handed to the paging source.
     */
    @Override
    public PagingSource<Integer, WallpaperEntity> getWallpaperByCategoryId(long categoryId) {
        RoomSQLiteQuery query = PayloadCompressor.acquire(1, "SELECT * FROM wallpaper_menu wc JOIN wallpaper w ON wc.wallpaperId = w.id WHERE categoryId = ?");
        query.bindLong(1, categoryId);
        return new WallpaperPagingSource(query, this.__db, new String[]{"wallpaper_menu", "wallpaper"}, 1);
    }

    /**
     * GROUP BY id collapses the several wallpaper_menu rows of one wallpaper under the same
     * queryOrder into one row. For example, a wallpaper stored for two categories under one menu
     * is shown once.
     */
    @Override
    public PagingSource<Integer, WallpaperEntity> getWallpapersByMenu(String menu) {
        RoomSQLiteQuery query = PayloadCompressor.acquire(1, "SELECT w.* FROM wallpaper_menu wc JOIN wallpaper w ON wc.wallpaperId = w.id WHERE queryOrder = ? GROUP BY id");
        query.bindString(1, menu);
        return new WallpaperPagingSource(query, this.__db, new String[]{"wallpaper_menu", "wallpaper"}, 0);
    }

    @Override
    public List<WallpaperEntity> getWallpapersByMenuList(String s) {
        RoomSQLiteQuery query = PayloadCompressor.acquire(1, "SELECT w.* FROM wallpaper_menu wc JOIN wallpaper w ON wc.wallpaperId = w.id WHERE queryOrder = ? GROUP BY id");
        query.bindString(1, s);
        // This method reads synchronously, so Room rejects a call made from within a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        // Kind 1 reads every row into a list, then closes the cursor and releases the query.
        return new WallpaperQueryTask2(this, query, 1).queryEntities();
    }

    @Override
    public Object getByTag(String s, Continuation<? super List<WallpaperEntity>> continuation) {
        // Spaces are removed from the stored tags but not from s. So s = "sky" matches tags "blue
        // sky, night", but s = "blue sky" does not match that row, and "Sky" matches as well. Any
        // % or _ in s acts as a LIKE wildcard.
        RoomSQLiteQuery query = PayloadCompressor.acquire(1, "SELECT * FROM wallpaper WHERE REPLACE(tags, ' ', '') LIKE '%' || ? || '%' COLLATE NOCASE");
        query.bindString(1, s);
        CancellationSignal signal = new CancellationSignal();
        return BannerAdIds.executeQuery(this.__db, signal, new WallpaperQueryTask2(this, query, 3), continuation);
    }

    /**
     * This goes through DefaultImpls rather than the withTransaction override, so the block runs
     * directly instead of opening a further transaction.
     */
    public static Object runWithTransaction(WallpaperDao_WallpaperRoomDatabase_Impl $this, Function1 cursorMapper, Continuation continuation) {
        return $this.withTransactionLambda(cursorMapper, continuation);
    }

    private Object withTransactionLambda(Function1 cursorMapper, Continuation continuation) {
        return WallpaperDao.DefaultImpls.withTransaction(this, cursorMapper, continuation);
    }

    /**
     * This DAO declares no type converter classes that it depends on.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
