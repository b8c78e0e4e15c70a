/*
 * Implements the remote-key DAO of the main database. Writes go through its own transaction,
 * list-transaction and array-transaction classes, and deletes go through tasks shared with the
 * dummy DAO, all handed to BannerAdIds.execute with the caller's continuation. getByQuery binds
 * five exact-match filters and reads through BannerAdIds.executeQuery with a new
 * CancellationSignal. withTransaction runs its block in Room's withTransaction on this database.
 * Adapters and delete statements are created once, in the constructor.
 */
package com.solvevio.live.wallpaper4k.core.database.dao;

import app.database.queries.DaoDispatchFunction;
import app.database.queries.RemoteKeyDeleteQuery;
import app.database.queries.WallpaperRemoteKeyArrayTransaction;
import app.database.queries.WallpaperRemoteKeyDeleteTask;
import app.database.queries.WallpaperRemoteKeyInsertionAdapter;
import app.database.queries.WallpaperRemoteKeyListTransaction;
import app.database.queries.WallpaperRemoteKeyMutationAdapter;
import app.database.queries.WallpaperRemoteKeyQuery;
import app.database.queries.WallpaperRemoteKeyTransaction;

import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey;

import kotlin.coroutines.Continuation;

import app.math.transform.BannerAdIds;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import webkit.compat.BackgroundTask;

/**
 * DAO over "remote_keys" for WallpaperRoomDatabase. Each write is handed to BannerAdIds.execute as a task
 * whose trailing int picks the operation.
 */
public final class WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl implements WallpaperRemoteKeyDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfWallpaperRemoteKey;
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfWallpaperRemoteKey;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfWallpaperRemoteKey;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByQuery;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public final EntityUpsertionAdapter __upsertionAdapterOfWallpaperRemoteKey;

    /**
     * Going by the field names, WallpaperRemoteKeyMutationAdapter serves deletion with 0, update
     * with 1 and the upsert's update half with 2. RemoteKeyDeleteQuery serves deleteByQuery with 0
     * and deleteAll with 1.
     */
    public WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfWallpaperRemoteKey = new WallpaperRemoteKeyInsertionAdapter(database, 0);
        this.__deletionAdapterOfWallpaperRemoteKey = new WallpaperRemoteKeyMutationAdapter(database, 0);
        this.__updateAdapterOfWallpaperRemoteKey = new WallpaperRemoteKeyMutationAdapter(database, 1);
        this.__preparedStmtOfDeleteByQuery = new RemoteKeyDeleteQuery(database, 0);
        this.__preparedStmtOfDeleteAll = new RemoteKeyDeleteQuery(database, 1);
        // On a unique-constraint conflict during the insert half, the upsertion adapter falls back
        // to updating the existing row.
        this.__upsertionAdapterOfWallpaperRemoteKey = new EntityUpsertionAdapter(new WallpaperRemoteKeyInsertionAdapter(database, 1), new WallpaperRemoteKeyMutationAdapter(database, 2));
    }

    @Override
    public Object insert(WallpaperRemoteKey key, Continuation<? super Long> continuation) {
        // Single-key task selectors: 3 insert, 1 update, 2 upsert, 0 delete.
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyTransaction(this, key, 3), continuation);
    }

    @Override
    public Object insertAll(List<? extends WallpaperRemoteKey> keys, Continuation<? super Unit> continuation) {
        // List task selectors: 0 insert, 1 update, 2 upsert.
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyListTransaction(this, keys, 0), continuation);
    }

    @Override
    public Object insertAll(WallpaperRemoteKey[] keys, Continuation<? super Unit> continuation) {
        // Array task selectors: 1 insert, 0 upsert.
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyArrayTransaction(this, keys, 1), continuation);
    }

    @Override
    public Object upsert(WallpaperRemoteKey key, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyTransaction(this, key, 2), continuation);
    }

    /**
     * The list and array transaction classes number operations differently, so upsert is 2 for a
     * list and 0 for an array.
     */
    @Override
    public Object upsertAll(List<? extends WallpaperRemoteKey> keys, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyListTransaction(this, keys, 2), continuation);
    }

    @Override
    public Object upsertAll(WallpaperRemoteKey[] keys, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyArrayTransaction(this, keys, 0), continuation);
    }

    @Override
    public Object update(WallpaperRemoteKey key, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyTransaction(this, key, 1), continuation);
    }

    @Override
    public Object update(List<? extends WallpaperRemoteKey> keys, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyListTransaction(this, keys, 1), continuation);
    }

    @Override
    public Object delete(WallpaperRemoteKey key, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyTransaction(this, key, 0), continuation);
    }

    @Override
    public Object withTransaction(Function1 block, Continuation continuation) {
        // DaoDispatchFunction receives 11 here, while the dummy key DAO passes 10 and WallpaperDao
        // passes 9.
        return RoomDatabaseKt.withTransaction(this.__db, new DaoDispatchFunction(this, 11, block), continuation);
    }

    /**
     * A key is found only when keyword, menu, categoryId, filter and sort all equal the arguments.
     * An empty string matches just an empty stored value, so ("cats", "", 0, "", "new") and
     * ("cats", "nature", 0, "", "new") address two separate keys.
     */
    @Override
    public Object getByQuery(String query, String tag, long categoryId, String author, String sort, Continuation<? super WallpaperRemoteKey> continuation) {
        // The five placeholders are filled in parameter order, starting at position 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM remote_keys WHERE keyword = ? AND menu = ? AND categoryId = ? AND filter = ? AND sort = ?", 5);
        statement.bindString(1, query);
        statement.bindString(2, tag);
        statement.bindLong(3, categoryId);
        statement.bindString(4, author);
        statement.bindString(5, sort);
        CancellationSignal signal = new CancellationSignal();
        return BannerAdIds.executeQuery(this.__db, signal, new WallpaperRemoteKeyQuery(this, statement, 0), continuation);
    }

    @Override
    public Object deleteByQuery(String query, String tag, long categoryId, String author, String sort, Continuation<? super Unit> continuation) {
        // The same delete task class as the dummy DAO is used, but with 1 instead of 0. It
        // receives all five filter values for the exact match.
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyDeleteTask(this, query, tag, categoryId, author, sort, 1), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // The BackgroundTask class is shared with the dummy key DAO, which passes 10 where this
        // one passes 11.
        return BannerAdIds.execute(this.__db, new BackgroundTask(this, 11), continuation);
    }

    public static Object runWithTransaction(WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl impl, Function1 block, Continuation continuation) {
        // This calls DefaultImpls directly, not the withTransaction override, so the block runs
        // without starting a nested transaction.
        return impl.withTransactionBody(block, continuation);
    }

    private Object withTransactionBody(Function1 block, Continuation continuation) {
        return WallpaperRemoteKeyDao.DefaultImpls.withTransaction(this, block, continuation);
    }

    /**
     * No type converter classes are required by this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
