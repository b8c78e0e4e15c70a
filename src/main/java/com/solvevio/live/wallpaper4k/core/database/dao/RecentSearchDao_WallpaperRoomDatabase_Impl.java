/*
 * Implements RecentSearchDao on a RoomDatabase with the same structure and SQL as
 * RecentSearchDao_DummyDatabase_Impl, but with its own helper classes:
 * RecentSearchInsertionAdapter2, RecentSearchModifyAdapter, RecentSearchDeleteStatement and the
 * RecentSearch*Task2 and RecentSearchQueryTask types. The constructor builds all adapters and
 * statements up front into public fields. Writes wrap their input plus this DAO and a selector in
 * a task for BannerAdIds.execute, and reads pass an acquired RoomSQLiteQuery to
 * BannerAdIds.createFlow or BannerAdIds.executeQuery. Some shared-class selectors differ from the
 * other implementation: BackgroundTask 9, DaoTaskCallable 5 and DaoDispatchFunction 7.
 */
package com.solvevio.live.wallpaper4k.core.database.dao;

import kotlinx.coroutines.flow.Flow;

import transactions.AdSlot;

import app.database.queries.DaoDispatchFunction;
import app.database.queries.DaoTaskCallable;
import app.database.queries.RecentSearchArrayWriteTask2;
import app.database.queries.RecentSearchInsertionAdapter2;
import app.database.queries.RecentSearchDeleteStatement;
import app.database.queries.RecentSearchModifyAdapter;
import app.database.queries.RecentSearchListWriteTask2;
import app.database.queries.RecentSearchWriteTask;
import app.database.queries.RecentSearchQueryTask;

import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity;

import kotlin.coroutines.Continuation;

import queries.PayloadCompressor;

import app.math.transform.BannerAdIds;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import webkit.compat.BackgroundTask;

public final class RecentSearchDao_WallpaperRoomDatabase_Impl implements RecentSearchDao {

    /**
     * Single database instance shared by every adapter, statement and call in this DAO.
     */
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecentSearchEntity;
    public final EntityInsertionAdapter __insertionAdapterOfRecentSearchEntity;
    public final SharedSQLiteStatement __preparedStmtOfRemoveAll;
    public final SharedSQLiteStatement __preparedStmtOfRemoveByKeyword;
    public final EntityUpsertionAdapter __upsertionAdapterOfRecentSearchEntity;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfRecentSearchEntity;

    /**
     * RecentSearchModifyAdapter is instantiated three times, with selectors 0, 1 and 2, for
     * deletion, update and the update side of the upsert. RecentSearchDeleteStatement backs the
     * removeAll field with 0 and the removeByKeyword field with 1.
     */
    public RecentSearchDao_WallpaperRoomDatabase_Impl(RoomDatabase database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfRecentSearchEntity = new RecentSearchInsertionAdapter2(database, 0);
        this.__deletionAdapterOfRecentSearchEntity = new RecentSearchModifyAdapter(database, 0);
        this.__updateAdapterOfRecentSearchEntity = new RecentSearchModifyAdapter(database, 1);
        this.__preparedStmtOfRemoveAll = new RecentSearchDeleteStatement(database, 0);
        this.__preparedStmtOfRemoveByKeyword = new RecentSearchDeleteStatement(database, 1);
        // Upsert pairs an insertion adapter with an update adapter
        this.__upsertionAdapterOfRecentSearchEntity = new EntityUpsertionAdapter(new RecentSearchInsertionAdapter2(database, 1), new RecentSearchModifyAdapter(database, 2));
    }

    /**
     * Streams every row ordered by updated descending, so updated 50 comes before 20. There are no
     * placeholders, hence the acquire count 0, and the flow is given only the recent_search table
     * name.
     */
    @Override
    public Flow getAllRecentSearches() {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = PayloadCompressor.acquire(0, "SELECT * FROM recent_search ORDER BY updated DESC");
        return BannerAdIds.createFlow(this.__db, false, new String[]{"recent_search"}, new RecentSearchQueryTask(this, query, 0));
    }

    /**
     * Forwards keyword, queryOrder, categoryId and filter, with the database, to
     * RecentSearchDaoKt.searchResultIds and returns its flow of ids unchanged.
     */
    @Override
    public Flow<List<Long>> getByQueryFlow(String keyword, String queryOrder, long categoryId, String filter, String sort) {
        return RecentSearchDaoKt.searchResultIds(this.__db, keyword, queryOrder, categoryId, filter);
    }

    /**
     * The one write whose continuation resolves to a Long. RecentSearchWriteTask selector 3 is
     * used here; update, upsert and delete use 1, 2 and 0 on the same class.
     */
    @Override
    public Object insert(RecentSearchEntity entity, Continuation<? super Long> continuation) {
        return BannerAdIds.execute(this.__db, new RecentSearchWriteTask(this, entity, 3), continuation);
    }

    /**
     * RecentSearchArrayWriteTask2 serves both array overloads: 1 for insertAll and 0 for
     * upsertAll.
     */
    @Override
    public Object insertAll(RecentSearchEntity[] array, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new RecentSearchArrayWriteTask2(this, array, 1), continuation);
    }

    @Override
    public Object update(RecentSearchEntity entity, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new RecentSearchWriteTask(this, entity, 1), continuation);
    }

    @Override
    public Object upsert(RecentSearchEntity entity, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new RecentSearchWriteTask(this, entity, 2), continuation);
    }

    @Override
    public Object upsertAll(RecentSearchEntity[] array, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new RecentSearchArrayWriteTask2(this, array, 0), continuation);
    }

    @Override
    public Object delete(RecentSearchEntity entity, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new RecentSearchWriteTask(this, entity, 0), continuation);
    }

    /**
     * Clears through a BackgroundTask with selector 9; no entity or key is passed.
     */
    @Override
    public Object removeAll(Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new BackgroundTask(this, 9), continuation);
    }

    /**
     * The keyword reaches the database only inside the DaoTaskCallable, built with selector 5.
     */
    @Override
    public Object removeByKeyword(String s, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new DaoTaskCallable(this, 5, s), continuation);
    }

    /**
     * RecentSearchListWriteTask2 handles every list overload: update 1, insertAll 0, upsertAll 2.
     */
    @Override
    public Object update(List<? extends RecentSearchEntity> list, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new RecentSearchListWriteTask2(this, list, 1), continuation);
    }

    @Override
    public Object insertAll(List<? extends RecentSearchEntity> list, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new RecentSearchListWriteTask2(this, list, 0), continuation);
    }

    @Override
    public Object upsertAll(List<? extends RecentSearchEntity> list, Continuation<? super Unit> continuation) {
        return BannerAdIds.execute(this.__db, new RecentSearchListWriteTask2(this, list, 2), continuation);
    }

    /**
     * Unordered one-shot read of the whole table through RecentSearchQueryTask selector 1, with a
     * new CancellationSignal for each call.
     */
    @Override
    public Object getAll(Continuation<? super List<RecentSearchEntity>> continuation) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = PayloadCompressor.acquire(0, "SELECT * FROM recent_search");
        CancellationSignal signal = new CancellationSignal();
        return BannerAdIds.executeQuery(this.__db, signal, new RecentSearchQueryTask(this, query, 1), continuation);
    }

    /**
     * AdSlot.runTransaction receives the caller's function wrapped in a DaoDispatchFunction with
     * selector 7.
     */
    @Override
    public Object withTransaction(Function1 cursorMapper, Continuation continuation) {
        return AdSlot.runTransaction(this.__db, new DaoDispatchFunction(this, 7, cursorMapper), continuation);
    }

    /**
     * Static bridge taking the DAO as a parameter so outside code can call the private
     * withTransactionLambda.
     */
    public static Object runWithTransaction(RecentSearchDao_WallpaperRoomDatabase_Impl $this, Function1 cursorMapper, Continuation continuation) {
        return $this.withTransactionLambda(cursorMapper, continuation);
    }

    /**
     * Hands off to RecentSearchDao.DefaultImpls.withTransaction, so the transaction body lives in
     * the interface.
     */
    private Object withTransactionLambda(Function1 cursorMapper, Continuation continuation) {
        return RecentSearchDao.DefaultImpls.withTransaction(this, cursorMapper, continuation);
    }

    /**
     * No converter classes are listed for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
