/*
 * Implements the remote-key DAO of the dummy database. Its writes and its deletes go through
 * BannerAdIds.execute with the caller's continuation. getByQuery binds its five filters into a
 * RoomSQLiteQuery and goes through BannerAdIds.executeQuery with a fresh CancellationSignal.
 * withTransaction runs its block through Room's withTransaction on the same database. The adapters
 * and the two delete statements are built once in the constructor, and every task receives this
 * DAO.
 */
package com.solvevio.live.wallpaper4k.core.database.dao;

import app.database.queries.DaoDispatchFunction;
import app.database.queries.RemoteKeyDeleteStatement;
import app.database.queries.RemoteKeyInsertAdapter;
import app.database.queries.RemoteKeyModifyAdapter;
import app.database.queries.WallpaperRemoteKeyBatchWriteTask;
import app.database.queries.WallpaperRemoteKeyBatchWriteTask2;
import app.database.queries.WallpaperRemoteKeyDeleteTask;
import app.database.queries.WallpaperRemoteKeyQueryTask;
import app.database.queries.WallpaperRemoteKeyWriteTask;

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
 * DAO over "remote_keys" for DummyDatabase. Each write is handed to BannerAdIds.execute as a task
 * whose trailing int picks the operation.
 */
public final class WallpaperRemoteKeyDao_DummyDatabase_Impl implements WallpaperRemoteKeyDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfWallpaperRemoteKey;
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfWallpaperRemoteKey;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfWallpaperRemoteKey;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByQuery;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public final EntityUpsertionAdapter __upsertionAdapterOfWallpaperRemoteKey;

    /**
     * The field names pair each int with its operation. RemoteKeyModifyAdapter gets 0 for
     * deletion, 1 for update and 2 for the upsert's update half. RemoteKeyDeleteStatement gets 0
     * for deleteByQuery and 1 for deleteAll.
     */
    public WallpaperRemoteKeyDao_DummyDatabase_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfWallpaperRemoteKey = new RemoteKeyInsertAdapter(database, 0);
        this.__deletionAdapterOfWallpaperRemoteKey = new RemoteKeyModifyAdapter(database, 0);
        this.__updateAdapterOfWallpaperRemoteKey = new RemoteKeyModifyAdapter(database, 1);
        this.__preparedStmtOfDeleteByQuery = new RemoteKeyDeleteStatement(database, 0);
        this.__preparedStmtOfDeleteAll = new RemoteKeyDeleteStatement(database, 1);
        // The upsertion adapter inserts first and, on a unique-constraint conflict, updates the
        // existing row instead.
        this.__upsertionAdapterOfWallpaperRemoteKey = new EntityUpsertionAdapter(new RemoteKeyInsertAdapter(database, 1), new RemoteKeyModifyAdapter(database, 2));
    }

    @Override
    public Object insert(WallpaperRemoteKey key, Continuation<? super Long> continuation) {
        // Single-key task selectors: 3 insert, 1 update, 2 upsert, 0 delete.
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyWriteTask(this, key, 3), continuation);
    }

    @Override
    public Object insertAll(List<? extends WallpaperRemoteKey> keys, Continuation<? super Unit> continuation) {
        // List task selectors: 0 insert, 1 update, 2 upsert.
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyBatchWriteTask(this, keys, 0), continuation);
    }

    @Override
    public Object insertAll(WallpaperRemoteKey[] keys, Continuation<? super Unit> continuation) {
        // Array task selectors: 1 insert, 0 upsert.
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyBatchWriteTask2(this, keys, 1), continuation);
    }

    @Override
    public Object upsert(WallpaperRemoteKey key, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyWriteTask(this, key, 2), continuation);
    }

    /**
     * List and array tasks are separate classes with their own numbering, so upsert is 2 for a
     * list but 0 for an array.
     */
    @Override
    public Object upsertAll(List<? extends WallpaperRemoteKey> keys, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyBatchWriteTask(this, keys, 2), continuation);
    }

    @Override
    public Object upsertAll(WallpaperRemoteKey[] keys, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyBatchWriteTask2(this, keys, 0), continuation);
    }

    @Override
    public Object update(WallpaperRemoteKey key, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyWriteTask(this, key, 1), continuation);
    }

    @Override
    public Object update(List<? extends WallpaperRemoteKey> keys, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyBatchWriteTask(this, keys, 1), continuation);
    }

    @Override
    public Object delete(WallpaperRemoteKey key, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyWriteTask(this, key, 0), continuation);
    }

    /**
     * DaoDispatchFunction gets this DAO, the int 10 and the block. WallpaperDao passes 9 and the
     * main-database key DAO passes 11.
     */
    @Override
    public Object withTransaction(Function1 block, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.__db, new DaoDispatchFunction(this, 10, block), continuation);
    }

    /**
     * Every column must equal its argument exactly, so an empty string matches only a stored empty
     * string and never acts as "any". For example, getByQuery("cats", "", 0, "", "new") misses a
     * key stored with menu "nature". Each distinct set of five values therefore owns its own key.
     */
    @Override
    public Object getByQuery(String query, String tag, long categoryId, String author, String sort, Continuation<? super WallpaperRemoteKey> continuation) {
        // There are five placeholders, bound in parameter order from position 1: query, tag,
        // categoryId, author, sort.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM remote_keys WHERE keyword = ? AND menu = ? AND categoryId = ? AND filter = ? AND sort = ?", 5);
        statement.bindString(1, query);
        statement.bindString(2, tag);
        statement.bindLong(3, categoryId);
        statement.bindString(4, author);
        statement.bindString(5, sort);
        CancellationSignal signal = new CancellationSignal();
        return BannerAdIds.executeQuery(this.__db, signal, new WallpaperRemoteKeyQueryTask(this, statement, 0), continuation);
    }

    @Override
    public Object deleteByQuery(String query, String tag, long categoryId, String author, String sort, Continuation<? super Unit> continuation) {
        // All five values go to WallpaperRemoteKeyDeleteTask with 0, while the main-database DAO
        // passes 1 to the same class. The match is the same exact five-column match as getByQuery.
        return BannerAdIds.execute(this.__db, new WallpaperRemoteKeyDeleteTask(this, query, tag, categoryId, author, sort, 0), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // BackgroundTask receives this DAO and 10, while the main-database twin passes 11 to the
        // same class.
        return BannerAdIds.execute(this.__db, new BackgroundTask(this, 10), continuation);
    }

    public static Object runWithTransaction(WallpaperRemoteKeyDao_DummyDatabase_Impl impl, Function1 block, Continuation continuation) {
        // This goes to the interface's default body rather than the withTransaction override, so
        // the block runs without opening another transaction.
        return impl.withTransactionBody(block, continuation);
    }

    private Object withTransactionBody(Function1 block, Continuation continuation) {
        return WallpaperRemoteKeyDao.DefaultImpls.withTransaction(this, block, continuation);
    }

    /**
     * This DAO declares no type converter classes that it depends on.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
