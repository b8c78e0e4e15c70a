/*
 * Implements CategoryRemoteKeyDao on Room for the category_remote_keys table, whose rows carry a
 * sort string, a nextPage int and a refreshTime long. getByQuery and deleteByQuery share
 * DaoTaskCallable under different indices, one with the raw string and one with a bound statement.
 * getAll skips the task classes, reading every row on the calling thread and mapping the cursor
 * itself. withTransaction wraps the interface default body in RoomDatabaseKt.withTransaction, as
 * the category DAOs do.
 */
package com.solvevio.live.wallpaper4k.core.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import webkit.compat.BackgroundTask;

import app.database.queries.CategoryRemoteKeyDeleteStatement;
import app.database.queries.CategoryRemoteKeyInsertAdapter;
import app.database.queries.CategoryRemoteKeyListTransactionCallable;
import app.database.queries.CategoryRemoteKeyTransactionCallable;
import app.database.queries.CategoryRemoteKeyWriteAdapter;
import app.database.queries.CategoryRemoteKeyWriteTask;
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

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

/**
 * DAO over "category_remote_keys". Writes go through CoroutinesRoom.execute with task classes whose trailing int
 * picks the operation.
 */
public final class CategoryRemoteKeyDao_DummyDatabase_Impl implements CategoryRemoteKeyDao {
  public final RoomDatabase __db;

  /**
   * Plain insert adapter with index 0; the upsert adapter builds its own with index 1.
   */
  public final EntityInsertionAdapter __insertionAdapterOfCategoryRemoteKey;

  /**
   * Delete and update share CategoryRemoteKeyWriteAdapter with indices 0 and 1; the upsert path
   * uses 2.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategoryRemoteKey;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCategoryRemoteKey;

  /**
   * Both shared delete statements come from CategoryRemoteKeyDeleteStatement, index 0 for this one
   * and 1 for the next.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByQuery;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Room's upsert adapter tries the insert and, on a unique or primary-key conflict, updates the
   * existing row instead.
   */
  public final EntityUpsertionAdapter __upsertionAdapterOfCategoryRemoteKey;

  // The trailing int of the shared task and adapter classes selects the operation they perform.
  public CategoryRemoteKeyDao_DummyDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryRemoteKey = new CategoryRemoteKeyInsertAdapter(__db, 0);
    this.__deletionAdapterOfCategoryRemoteKey = new CategoryRemoteKeyWriteAdapter(__db, 0);
    this.__updateAdapterOfCategoryRemoteKey = new CategoryRemoteKeyWriteAdapter(__db, 1);
    this.__preparedStmtOfDeleteByQuery = new CategoryRemoteKeyDeleteStatement(__db, 0);
    this.__preparedStmtOfDeleteAll = new CategoryRemoteKeyDeleteStatement(__db, 1);
    this.__upsertionAdapterOfCategoryRemoteKey = new EntityUpsertionAdapter(new CategoryRemoteKeyInsertAdapter(__db, 1), new CategoryRemoteKeyWriteAdapter(__db, 2));
  }

  @Override
  public Object insert(final CategoryRemoteKey categoryRemoteKey,
      final Continuation<? super Long> continuation) {
    // CategoryRemoteKeyTransactionCallable takes 3 for insert, 2 for upsert, 1 for update and 0
    // for delete.
    return CoroutinesRoom.execute(__db, true, new CategoryRemoteKeyTransactionCallable(this, categoryRemoteKey, 3), continuation);
  }

  @Override
  public Object insertAll(final List<? extends CategoryRemoteKey> remoteKeys,
      final Continuation<? super Unit> continuation) {
    // The list task takes 0 for insert, 2 for upsert and 1 for update, an order unlike the
    // category list tasks, so indices cannot be carried between classes.
    return CoroutinesRoom.execute(__db, true, new CategoryRemoteKeyListTransactionCallable(this, remoteKeys, 0), continuation);
  }

  @Override
  public Object upsert(final CategoryRemoteKey categoryRemoteKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryRemoteKeyTransactionCallable(this, categoryRemoteKey, 2), continuation);
  }

  @Override
  public Object upsertAll(final List<? extends CategoryRemoteKey> remoteKeys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryRemoteKeyListTransactionCallable(this, remoteKeys, 2), continuation);
  }

  @Override
  public Object delete(final CategoryRemoteKey categoryRemoteKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryRemoteKeyTransactionCallable(this, categoryRemoteKey, 0), continuation);
  }

  @Override
  public Object insertAll(final CategoryRemoteKey[] remoteKeys,
      final Continuation<? super Unit> continuation) {
    // CategoryRemoteKeyWriteTask takes 1 for insert and 0 for upsert.
    return CoroutinesRoom.execute(__db, true, new CategoryRemoteKeyWriteTask(this, remoteKeys, 1), continuation);
  }

  @Override
  public Object upsertAll(final CategoryRemoteKey[] remoteKeys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryRemoteKeyWriteTask(this, remoteKeys, 0), continuation);
  }

  @Override
  public Object update(final CategoryRemoteKey categoryRemoteKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryRemoteKeyTransactionCallable(this, categoryRemoteKey, 1), continuation);
  }

  @Override
  public Object update(final List<? extends CategoryRemoteKey> remoteKeys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryRemoteKeyListTransactionCallable(this, remoteKeys, 1), continuation);
  }

  @Override
  public Object withTransaction(
      final Function1 block,
      final Continuation continuation) {
    // Opens a Room transaction that DAO calls inside block reuse; DaoDispatchFunction index 2
    // belongs to this DAO, against 0 and 1 for the category DAOs.
    return RoomDatabaseKt.withTransaction(__db, new DaoDispatchFunction(this, 2, block), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // BackgroundTask index 4 is this DAO's; the category DAOs pass 2 and 3.
    return CoroutinesRoom.execute(__db, true, new BackgroundTask(this, 4), continuation);
  }

  @Override
  public Object deleteByQuery(final String query, final Continuation<? super Unit> continuation) {
    // With index 0 DaoTaskCallable gets the raw query string; with index 1 in getByQuery it gets
    // an already bound statement.
    return CoroutinesRoom.execute(__db, true, new DaoTaskCallable(this, 0, query), continuation);
  }

  @Override
  public Object getByQuery(final String query,
      final Continuation<? super CategoryRemoteKey> continuation) {
    final TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    // Equality against the sort column rather than a pattern; the result is nullable per the
    // interface.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category_remote_keys WHERE sort = ?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // No transaction for this read, and the CancellationSignal lets Room cancel it with the
    // calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DaoTaskCallable(this, 1, _statement), continuation);
  }

  /**
   * Room rejects this blocking read on the main thread unless the database allows main-thread
   * queries.
   */
  @Override
  public List<CategoryRemoteKey> getAll() {
    final String _sql = "SELECT * FROM category_remote_keys";
    final TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The null signal means this read cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPage");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTime");
      // Sized to the row count; an empty table gives an empty list.
      final List<CategoryRemoteKey> _result = new ArrayList<CategoryRemoteKey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryRemoteKey _item;
        final String _tmpSort;
        _tmpSort = _cursor.getString(_cursorIndexOfSort);
        final int _tmpPage;
        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        final long _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        // A row ("popular", 3, 120) becomes CategoryRemoteKey("popular", 3, 120), in sort,
        // nextPage, refreshTime order.
        _item = new CategoryRemoteKey(_tmpSort,_tmpPage,_tmpLastUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the query goes back to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Lets the dispatch function reach the transaction body from outside this class.
  public static Object runWithTransaction(CategoryRemoteKeyDao_DummyDatabase_Impl impl, Function1 block, Continuation continuation) {
    return impl.withTransactionBody(block, continuation);
  }

  private Object withTransactionBody(
      final Function1 block,
      final Continuation continuation) {
    // Uses DefaultImpls, whose body just runs block, since this.withTransaction would re-enter the
    // override.
    return CategoryRemoteKeyDao.DefaultImpls.withTransaction(CategoryRemoteKeyDao_DummyDatabase_Impl.this, block, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO declares no type converters for Room to supply.
    return Collections.emptyList();
  }
}
