/*
 * Implements the category remote key DAO over the category_remote_keys table, whose rows hold a
 * sort name, a next page number and a refresh time. The constructor builds one Room adapter or
 * shared statement per kind of write. Every suspending write wraps this DAO in a small task object
 * that runs through BannerAdIds.execute, so the write SQL is not built here. Reads build their
 * SELECT in place: getAll blocks on the calling thread and maps the cursor itself, while
 * getByQuery binds the sort value and hands the statement to a cancellable task. withTransaction
 * passes the caller's block to Room's transaction runner.
 */
package com.solvevio.live.wallpaper4k.core.database.dao;

import androidx.room.RoomDatabaseKt;

import webkit.compat.BackgroundTask;

import ui.ComposeLayoutHelper;

import app.database.queries.CategoryRemoteKeyDeleteQuery;
import app.database.queries.CategoryRemoteKeyBatchWriteTask;
import app.database.queries.CategoryRemoteKeyBatchWriteTask2;
import app.database.queries.CategoryRemoteKeyInsertionAdapter;
import app.database.queries.CategoryRemoteKeyUpdateAdapter;
import app.database.queries.CategoryRemoteKeyWriteTask2;
import app.database.queries.DaoDispatchFunction;
import app.database.queries.DaoTaskCallable;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey;

import compression.PayloadCompressor;

import kotlin.coroutines.Continuation;

import app.math.transform.BannerAdIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import androidx.room.util.DBUtil;

/**
 * The fields are public, so code outside this package can read them; the task objects built below
 * are given this DAO and live in app.database.queries.
 */
public final class CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl implements CategoryRemoteKeyDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCategoryRemoteKey;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategoryRemoteKey;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCategoryRemoteKey;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByQuery;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final EntityUpsertionAdapter __upsertionAdapterOfCategoryRemoteKey;

  public CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryRemoteKey = new CategoryRemoteKeyInsertionAdapter(__db, 0);
    this.__deletionAdapterOfCategoryRemoteKey = new CategoryRemoteKeyUpdateAdapter(__db, 0);
    this.__updateAdapterOfCategoryRemoteKey = new CategoryRemoteKeyUpdateAdapter(__db, 1);
    this.__preparedStmtOfDeleteByQuery = new CategoryRemoteKeyDeleteQuery(__db, 0);
    this.__preparedStmtOfDeleteAll = new CategoryRemoteKeyDeleteQuery(__db, 1);
    // The upsertion adapter gets its own insertion and update adapters instead of reusing the
    // fields above. Room's EntityUpsertionAdapter tries the insert first and falls back to the
    // update when the insert breaks a unique key.
    this.__upsertionAdapterOfCategoryRemoteKey = new EntityUpsertionAdapter(new CategoryRemoteKeyInsertionAdapter(__db, 1), new CategoryRemoteKeyUpdateAdapter(__db, 2));
  }

  @Override
  public Object withTransaction(final Function1 block, final Continuation arg1) {
    // Room's withTransaction suspends until the dispatched function has run inside a database
    // transaction. The number 3 sets this DaoDispatchFunction apart from the ones the wallpaper
    // DAOs build with 4 and 5.
    return RoomDatabaseKt.withTransaction(__db, new DaoDispatchFunction(this,3,
        block), arg1);
  }

  @Override
  public Object insert(final CategoryRemoteKey remoteKey, final Continuation<? super Long> arg1) {
    // All single-row writes use CategoryRemoteKeyWriteTask2 and differ only by the trailing code:
    // delete 0, update 1, upsert 2, insert 3. Keep each code paired with its method, because only
    // insert declares a Long result.
    return BannerAdIds.execute(__db, new CategoryRemoteKeyWriteTask2(this,remoteKey,3), arg1);
  }

  @Override
  public Object insertAll(final CategoryRemoteKey[] remoteKeysList,
      final Continuation<? super Unit> arg1) {
    // The array and list task types number their operations differently. For arrays, 1 is insert
    // and 0 is upsert. For lists, 0 is insert, 1 is update and 2 is upsert. A code copied from one
    // type to the other runs a different operation.
    return BannerAdIds.execute(__db, new CategoryRemoteKeyBatchWriteTask2(this,remoteKeysList,1), arg1);
  }

  @Override
  public Object insertAll(final List<? extends CategoryRemoteKey> remoteKeysList,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new CategoryRemoteKeyBatchWriteTask(this,remoteKeysList,0), arg1);
  }

  @Override
  public Object delete(final CategoryRemoteKey remoteKey, final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new CategoryRemoteKeyWriteTask2(this,remoteKey,0), arg1);
  }

  @Override
  public Object update(final CategoryRemoteKey remoteKey, final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new CategoryRemoteKeyWriteTask2(this,remoteKey,1), arg1);
  }

  @Override
  public Object upsert(final CategoryRemoteKey remoteKey, final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new CategoryRemoteKeyWriteTask2(this,remoteKey,2), arg1);
  }

  @Override
  public Object upsertAll(final CategoryRemoteKey[] remoteKeysList,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new CategoryRemoteKeyBatchWriteTask2(this,remoteKeysList,0), arg1);
  }

  @Override
  public Object upsertAll(final List<? extends CategoryRemoteKey> remoteKeysList,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new CategoryRemoteKeyBatchWriteTask(this,remoteKeysList,2), arg1);
  }

  @Override
  public Object update(final List<? extends CategoryRemoteKey> remoteKeysList,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new CategoryRemoteKeyBatchWriteTask(this,remoteKeysList,1), arg1);
  }

  @Override
  public Object deleteByQuery(final String query, final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new DaoTaskCallable(this,2,query), arg1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return BannerAdIds.execute(__db, new BackgroundTask(this, 5), arg0);
  }

  @Override
  public List<CategoryRemoteKey> getAll() {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM category_remote_keys";
    // The first argument equals the number of ? placeholders in the SQL: 0 here, 1 in getByQuery
    // and 4 in the wallpaper join.
    final RoomSQLiteQuery _statement = PayloadCompressor.acquireQuery(0, _sql);
    // getAll is a blocking call, so Room checks here that it is not being issued from inside a
    // coroutine-based transaction before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. Each row is then read by
      // index only, whatever the column order in the table.
      final int _cursorIndexOfSort = ComposeLayoutHelper.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfNextPage = ComposeLayoutHelper.getColumnIndexOrThrow(_cursor, "nextPage");
      final int _cursorIndexOfRefreshTime = ComposeLayoutHelper.getColumnIndexOrThrow(_cursor, "refreshTime");
      final List<CategoryRemoteKey> _result = new ArrayList<CategoryRemoteKey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryRemoteKey _item;
        final String _tmpSort;
        _tmpSort = _cursor.getString(_cursorIndexOfSort);
        final int _tmpNextPage;
        _tmpNextPage = _cursor.getInt(_cursorIndexOfNextPage);
        final long _tmpRefreshTime;
        _tmpRefreshTime = _cursor.getLong(_cursorIndexOfRefreshTime);
        _item = new CategoryRemoteKey(_tmpSort,_tmpNextPage,_tmpRefreshTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so neither leaks if mapping a
      // row throws. Release hands the RoomSQLiteQuery back to Room's shared pool, and the
      // statement must not be touched after that.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getByQuery(final String query,
      final Continuation<? super CategoryRemoteKey> arg1) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM category_remote_keys WHERE sort = ?";
    final RoomSQLiteQuery _statement = PayloadCompressor.acquireQuery(1, _sql);
    int _argIndex = 1;
    // The only placeholder is sort, so the row is matched on its sort name. Each call creates its
    // own CancellationSignal, which goes to the cancellable executor along with the bound
    // statement.
    _statement.bindString(_argIndex, query);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return BannerAdIds.executeCancellable(__db, _cancellationSignal, new DaoTaskCallable(this,3,_statement), arg1);
  }

  // Entry point used by the transaction lambda to reach the private body below.
  public static Object runWithTransaction(final CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl impl,
      final Function1 block, final Continuation arg1) {
    return impl.withTransactionBody(block, arg1);
  }

  /**
   * Reaches the interface's own withTransaction body through DefaultImpls, the class Kotlin
   * compiles interface default methods into. Calling withTransaction here would re-enter the
   * override above.
   */
  private Object withTransactionBody(final Function1 block,
      final Continuation arg1) {
    return CategoryRemoteKeyDao.DefaultImpls.withTransaction(this, block, arg1);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
