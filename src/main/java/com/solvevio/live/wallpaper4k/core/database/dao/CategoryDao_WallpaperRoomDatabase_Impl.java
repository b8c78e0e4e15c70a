/*
 * Implements CategoryDao on Room for the collection table in the same shape as
 * CategoryDao_DummyDatabase_Impl, with its own insert adapter and task classes. Each suspending
 * method except withTransaction passes CoroutinesRoom.execute a task made from this DAO, its input
 * and an operation index, with true for writes so they run inside a transaction.
 * DaoDeleteAllStatement, DaoDispatchFunction, BackgroundTask and EntityListMapper are also used by
 * other DAOs and get a different index in each, so the indices here must not be copied across.
 * Reads bind their arguments into pooled queries, and removeAllCategories blocks the calling
 * thread in its own transaction.
 */
package com.solvevio.live.wallpaper4k.core.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import kotlinx.coroutines.flow.Flow;

import webkit.compat.BackgroundTask;

import app.database.queries.CategoryEntityTask;
import app.database.queries.CategoryListWriteTask2;
import app.database.queries.CategoryArrayWriteTask2;
import app.database.queries.CategoryInsertAdapter2;
import app.database.queries.CategoryModifyAdapter;
import app.database.queries.CategoryQueryCallable;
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

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

public final class CategoryDao_WallpaperRoomDatabase_Impl implements CategoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCategoryEntity;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategoryEntity;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCategoryEntity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveAllCategories;

  public final EntityUpsertionAdapter __upsertionAdapterOfCategoryEntity;

  // The trailing int of the shared task and adapter classes selects the operation they perform.
  public CategoryDao_WallpaperRoomDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Plain insert adapter with index 0; upsert builds a second CategoryInsertAdapter2 with index
    // 1.
    this.__insertionAdapterOfCategoryEntity = new CategoryInsertAdapter2(__db, 0);
    // CategoryModifyAdapter gets the same indices as in CategoryDao_DummyDatabase_Impl: 0 delete,
    // 1 update, 2 for the upsert path.
    this.__deletionAdapterOfCategoryEntity = new CategoryModifyAdapter(__db, 0);
    this.__updateAdapterOfCategoryEntity = new CategoryModifyAdapter(__db, 1);
    // DaoDeleteAllStatement index 2 is this DAO's; CategoryDao_DummyDatabase_Impl passes 1.
    this.__preparedStmtOfRemoveAllCategories = new DaoDeleteAllStatement(this, __db, 2);
    // Room's upsert adapter inserts first and, on a unique or primary-key conflict, updates the
    // existing row instead.
    this.__upsertionAdapterOfCategoryEntity = new EntityUpsertionAdapter(new CategoryInsertAdapter2(__db, 1), new CategoryModifyAdapter(__db, 2));
  }

  @Override
  public Object insert(final CategoryEntity categoryEntity,
      final Continuation<? super Long> continuation) {
    // CategoryEntityTask takes 3 for insert, 2 for upsert, 1 for update and 0 for delete; insert
    // resumes with the Long BaseDao.insert declares.
    return CoroutinesRoom.execute(__db, true, new CategoryEntityTask(this, categoryEntity, 3), continuation);
  }

  @Override
  public Object insertAll(final List<? extends CategoryEntity> categories,
      final Continuation<? super Unit> continuation) {
    // CategoryListWriteTask2 takes 2 for insert, 1 for upsert and 0 for update.
    return CoroutinesRoom.execute(__db, true, new CategoryListWriteTask2(this, categories, 2), continuation);
  }

  @Override
  public Object upsert(final CategoryEntity categoryEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryEntityTask(this, categoryEntity, 2), continuation);
  }

  @Override
  public Object upsertAll(final List<? extends CategoryEntity> categories,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryListWriteTask2(this, categories, 1), continuation);
  }

  @Override
  public Object delete(final CategoryEntity categoryEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryEntityTask(this, categoryEntity, 0), continuation);
  }

  @Override
  public Object insertAll(final CategoryEntity[] categories,
      final Continuation<? super Unit> continuation) {
    // CategoryArrayWriteTask2 takes 1 for insert and 0 for upsert.
    return CoroutinesRoom.execute(__db, true, new CategoryArrayWriteTask2(this, categories, 1), continuation);
  }

  @Override
  public Object upsertAll(final CategoryEntity[] categories,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryArrayWriteTask2(this, categories, 0), continuation);
  }

  @Override
  public Object update(final CategoryEntity categoryEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryEntityTask(this, categoryEntity, 1), continuation);
  }

  @Override
  public Object update(final List<? extends CategoryEntity> categories,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new CategoryListWriteTask2(this, categories, 0), continuation);
  }

  @Override
  public Object withTransaction(
      final Function1 block,
      final Continuation continuation) {
    // Opens a Room transaction around the dispatch function; DAO calls inside block reuse it.
    // DaoDispatchFunction index 1 belongs to this DAO.
    return RoomDatabaseKt.withTransaction(__db, new DaoDispatchFunction(this, 1, block), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // BackgroundTask index 3 is this DAO's; the same class takes 2 and 4 in the other DAO
    // implementations of this package.
    return CoroutinesRoom.execute(__db, true, new BackgroundTask(this, 3), continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<CategoryEntity>> continuation) {
    final TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs without a transaction; the CancellationSignal lets Room cancel the query if the
    // coroutine is cancelled. CategoryQueryCallable takes 1 here, 2 for getByTag and 0 for
    // getCategoryById.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CategoryQueryCallable(this, _statement, 1), continuation);
  }

  @Override
  public Object getByTag(final String tag, final Continuation<? super List<CategoryEntity>> continuation) {
    final TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    // Only the stored name loses its spaces, so tag "sunset" finds "Sun Set" while a tag with a
    // space finds nothing; ASCII case is ignored and % or _ in the tag match as wildcards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection WHERE REPLACE(name, ' ', '') LIKE '%' || ? || '%' COLLATE NOCASE", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tag);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CategoryQueryCallable(this, _statement, 2), continuation);
  }

  @Override
  public PagingSource<Integer, CategoryEntity> getCategories() {
    final String _sql = "SELECT * FROM collection ORDER BY name";
    final TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Ordered by name; EntityListMapper index 1 here against 0 in CategoryDao_DummyDatabase_Impl.
    return new EntityListMapper(this, _statement, __db, new String[] {"collection"}, 1);
  }

  @Override
  public Flow getCategoryById(final long categoryId) {
    final String _sql = "SELECT * FROM collection WHERE id =?";
    final TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // The flow re-queries whenever a write invalidates the collection table; the element is
    // nullable per the interface.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"collection"}, new CategoryQueryCallable(this, _statement, 0));
  }

  @Override
  public void removeAllCategories() {
    // Room throws here if this blocking call is made from a coroutine context inherited from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Skipped when the delete throws, so endTransaction then rolls the change back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally keeps the shared statement available for later calls even
      // after a failure.
      __preparedStmtOfRemoveAllCategories.release(_stmt);
    }
  }

  // Lets the dispatch function reach the transaction body from outside this class.
  public static Object runWithTransaction(CategoryDao_WallpaperRoomDatabase_Impl impl, Function1 block, Continuation continuation) {
    return impl.withTransactionBody(block, continuation);
  }

  private Object withTransactionBody(
      final Function1 block,
      final Continuation continuation) {
    // DefaultImpls holds the interface default that just calls block; calling this.withTransaction
    // instead would loop back into the override.
    return CategoryDao.DefaultImpls.withTransaction(CategoryDao_WallpaperRoomDatabase_Impl.this, block, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO declares no type converters for Room to supply.
    return Collections.emptyList();
  }
}
