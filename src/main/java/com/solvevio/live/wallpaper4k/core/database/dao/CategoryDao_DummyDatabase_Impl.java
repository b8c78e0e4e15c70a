/*
 * Implements CategoryDao on Room for the collection table. The constructor builds one adapter or
 * shared statement per kind of write. Each suspending method except withTransaction passes
 * CoroutinesRoom.execute a task made from this DAO, its input and an index, with true for writes
 * so Room runs them in a transaction. Reads acquire a pooled RoomSQLiteQuery, bind arguments from
 * index 1 and hand the statement to the task. getCategories and getCategoryById return lazy
 * sources, and removeAllCategories runs on the calling thread in its own transaction.
 */
package com.solvevio.live.wallpaper4k.core.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import webkit.compat.BackgroundTask;

import app.database.queries.CategoryArrayWriteTask;
import app.database.queries.CategoryModifyAdapter;
import app.database.queries.CategoryInsertAdapter;
import app.database.queries.CategoryListWriteTask;
import app.database.queries.CategoryQueryTask;
import app.database.queries.CategoryWriteTask;
import app.database.queries.DaoDispatchFunction;
import app.database.queries.EntityListMapper;

import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import statements.DaoDeleteAllStatement;

import kotlin.Unit;

import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

/**
 * DAO over the "collection" table. Each suspending write is passed to CoroutinesRoom.execute as a task, and the
 * task's trailing int picks the operation. Those ints must stay in step with the task classes.
 */
public final class CategoryDao_DummyDatabase_Impl implements CategoryDao {
  public final RoomDatabase __db;

  /**
   * Plain insert adapter with index 0; the upsert adapter builds its own insert adapter with index
   * 1.
   */
  public final EntityInsertionAdapter __insertionAdapterOfCategoryEntity;

  /**
   * Delete and update share CategoryModifyAdapter, told apart by index 0 and 1; the upsert path
   * uses index 2.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategoryEntity;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCategoryEntity;

  /**
   * One compiled statement reused by every removeAllCategories call, which acquires it and must
   * release it afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveAllCategories;

  /**
   * Room's upsert adapter runs the insert and, if it fails on a unique or primary-key constraint,
   * runs the update, so an existing row is updated rather than duplicated.
   */
  public final EntityUpsertionAdapter __upsertionAdapterOfCategoryEntity;

  // The trailing int of the shared task and adapter classes selects the operation they perform.
  public CategoryDao_DummyDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new CategoryInsertAdapter(__db, 0);
    this.__deletionAdapterOfCategoryEntity = new CategoryModifyAdapter(__db, 0);
    this.__updateAdapterOfCategoryEntity = new CategoryModifyAdapter(__db, 1);
    // DaoDeleteAllStatement gets index 1 here, while CategoryDao_WallpaperRoomDatabase_Impl passes
    // 2 to the same class.
    this.__preparedStmtOfRemoveAllCategories = new DaoDeleteAllStatement(this, __db, 1);
    this.__upsertionAdapterOfCategoryEntity = new EntityUpsertionAdapter(new CategoryInsertAdapter(__db, 1), new CategoryModifyAdapter(__db, 2));
  }

  @Override
  public Object insert(final CategoryEntity categoryEntity,
      final Continuation<? super Long> continuation) {
    // Single-entity writes use CategoryWriteTask with 3 for insert, 2 for upsert, 1 for update and
    // 0 for delete; insert resumes the caller with the Long BaseDao.insert declares.
    return CoroutinesRoom.execute(__db, true, new CategoryWriteTask(this, categoryEntity, 3), continuation);
  }

  @Override
  public Object insertAll(final List<? extends CategoryEntity> categories,
      final Continuation<? super Unit> continuation) {
    // List writes use CategoryListWriteTask with 2 for insert, 1 for upsert and 0 for update.
    return CoroutinesRoom.execute(__db, true, new CategoryListWriteTask(this, categories, 2), continuation);
  }

  @Override
  public Object upsert(final CategoryEntity categoryEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryWriteTask(this, categoryEntity, 2), continuation);
  }

  @Override
  public Object upsertAll(final List<? extends CategoryEntity> categories,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryListWriteTask(this, categories, 1), continuation);
  }

  @Override
  public Object delete(final CategoryEntity categoryEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryWriteTask(this, categoryEntity, 0), continuation);
  }

  @Override
  public Object insertAll(final CategoryEntity[] categories,
      final Continuation<? super Unit> continuation) {
    // Array writes use CategoryArrayWriteTask with 1 for insert and 0 for upsert; BaseDao has no
    // array update or delete.
    return CoroutinesRoom.execute(__db, true, new CategoryArrayWriteTask(this, categories, 1), continuation);
  }

  @Override
  public Object upsertAll(final CategoryEntity[] categories,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryArrayWriteTask(this, categories, 0), continuation);
  }

  @Override
  public Object update(final CategoryEntity categoryEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryWriteTask(this, categoryEntity, 1), continuation);
  }

  @Override
  public Object update(final List<? extends CategoryEntity> categories,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryListWriteTask(this, categories, 0), continuation);
  }

  @Override
  public Object withTransaction(
      final Function1 block,
      final Continuation continuation) {
    // RoomDatabaseKt.withTransaction runs the dispatch function inside one transaction that DAO
    // calls made in block reuse. DaoDispatchFunction takes 0 here, 1 from
    // CategoryDao_WallpaperRoomDatabase_Impl and 2 from CategoryRemoteKeyDao_DummyDatabase_Impl.
    return RoomDatabaseKt.withTransaction(__db, new DaoDispatchFunction(this, 0, block), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // Runs as a write transaction through BackgroundTask index 2; the other two DAO
    // implementations in this package pass 3 and 4.
    return CoroutinesRoom.execute(__db, true, new BackgroundTask(this, 2), continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<CategoryEntity>> continuation) {
    final TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false skips the transaction for this read, and the CancellationSignal lets Room cancel the
    // query when the calling coroutine is cancelled. CategoryQueryTask takes 1 for getAll, 2 for
    // getByTag and 0 for getCategoryById.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CategoryQueryTask(this, _statement, 1), continuation);
  }

  @Override
  public Object getByTag(final String tag, final Continuation<? super List<CategoryEntity>> continuation) {
    final TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    // Spaces are removed from the stored name only, so tag "darknight" finds "Dark Night", but a
    // tag containing a space matches no row. ASCII letter case is ignored, and % or _ in the tag
    // act as LIKE wildcards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection WHERE REPLACE(name, ' ', '') LIKE '%' || ? || '%' COLLATE NOCASE", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tag);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CategoryQueryTask(this, _statement, 2), continuation);
  }

  @Override
  public PagingSource<Integer, CategoryEntity> getCategories() {
    final String _sql = "SELECT * FROM collection ORDER BY name";
    final TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // EntityListMapper gets the name-ordered statement, the table name and index 0;
    // CategoryDao_WallpaperRoomDatabase_Impl passes 1.
    return new EntityListMapper(this, _statement, __db, new String[] {"collection"}, 0);
  }

  @Override
  public Flow getCategoryById(final long categoryId) {
    final String _sql = "SELECT * FROM collection WHERE id =?";
    final TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // CoroutinesRoom.createFlow re-runs the task whenever a write invalidates the collection
    // table, so collectors receive fresh values; the interface declares the element nullable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"collection"}, new CategoryQueryTask(this, _statement, 0));
  }

  @Override
  public void removeAllCategories() {
    // Room throws here when this blocking call runs in a coroutine context inherited from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // If the delete throws, this line is skipped and endTransaction rolls the change back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally frees the shared statement for the next call even when the
      // transaction fails.
      __preparedStmtOfRemoveAllCategories.release(_stmt);
    }
  }

  // Lets the dispatch function reach the transaction body from outside this class.
  public static Object runWithTransaction(CategoryDao_DummyDatabase_Impl impl, Function1 block, Continuation continuation) {
    return impl.withTransactionBody(block, continuation);
  }

  private Object withTransactionBody(
      final Function1 block,
      final Continuation continuation) {
    // Goes through DefaultImpls, whose body only calls block, because this.withTransaction would
    // re-enter the override and open another transaction.
    return CategoryDao.DefaultImpls.withTransaction(CategoryDao_DummyDatabase_Impl.this, block, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Room asks each DAO for type converters; this one declares none.
    return Collections.emptyList();
  }
}
