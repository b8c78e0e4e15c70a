/*
 * Implements the wallpaper page queries for the wallpaper room database. It keeps
 * GetWallpaperEntity rows written through Room adapters, a paged join to wallpapers, a flow over
 * the menu view, and suspending read and delete calls. It matches the dummy database DAO line for
 * line, but uses its own helper classes and its own trailing numbers for the helpers both share,
 * so any SQL change has to be made in both. Each suspending method builds a task around this DAO
 * and runs it through BannerAdIds.
 */
package com.solvevio.live.wallpaper4k.core.database.dao;

import androidx.room.RoomDatabaseKt;

import webkit.compat.BackgroundTask;

import kotlinx.coroutines.flow.Flow;

import app.database.queries.GetWallpaperDeleteByCallable;
import app.database.queries.WallpaperArrayWriteCallable;
import app.database.queries.WallpaperEntityWriteCallable;
import app.database.queries.WallpaperListWriteCallable;
import app.database.queries.WallpaperMenuInsertionAdapter;
import app.database.queries.WallpaperMenuDeleteUpdateAdapter;
import app.database.queries.WallpaperMenuClearStatement;
import app.database.queries.WallpaperMenuQuery;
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

import kotlin.Unit;

import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import compression.PayloadCompressor;

import kotlin.coroutines.Continuation;

import app.math.transform.BannerAdIds;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

public final class GetWallpaperDao_WallpaperRoomDatabase_Impl implements GetWallpaperDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfGetWallpaperEntity;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfGetWallpaperEntity;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfGetWallpaperEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBy;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final EntityUpsertionAdapter __upsertionAdapterOfGetWallpaperEntity;

  public GetWallpaperDao_WallpaperRoomDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // One adapter type serves both delete and update, with codes 0 and 1. A third instance, built
    // with code 2, becomes the update half of the upsertion adapter below.
    this.__insertionAdapterOfGetWallpaperEntity = new WallpaperMenuInsertionAdapter(__db, 0);
    this.__deletionAdapterOfGetWallpaperEntity = new WallpaperMenuDeleteUpdateAdapter(__db, 0);
    this.__updateAdapterOfGetWallpaperEntity = new WallpaperMenuDeleteUpdateAdapter(__db, 1);
    this.__preparedStmtOfDeleteBy = new WallpaperMenuClearStatement(__db, 0);
    this.__preparedStmtOfDeleteAll = new WallpaperMenuClearStatement(__db, 1);
    // Room's EntityUpsertionAdapter inserts first and updates when the insert breaks a unique key.
    // Its insert half here is the insertion adapter built with code 1.
    this.__upsertionAdapterOfGetWallpaperEntity = new EntityUpsertionAdapter(new WallpaperMenuInsertionAdapter(__db, 1), new WallpaperMenuDeleteUpdateAdapter(__db, 2));
  }

  @Override
  public Object withTransaction(final Function1 block, final Continuation arg1) {
    // Code 5 is this DAO's DaoDispatchFunction; the dummy database DAO uses 4 and the category
    // remote key DAO uses 3.
    return RoomDatabaseKt.withTransaction(__db, new DaoDispatchFunction(this,5,
        block), arg1);
  }

  @Override
  public Object insert(final GetWallpaperEntity getWallpaperEntity,
      final Continuation<? super Long> arg1) {
    // WallpaperEntityWriteCallable takes delete 0, update 1, upsert 2 and insert 3; only insert
    // has a Long result.
    return BannerAdIds.execute(__db, new WallpaperEntityWriteCallable(this,getWallpaperEntity,3), arg1);
  }

  @Override
  public Object insertAll(final GetWallpaperEntity[] getWallpaperEntityList,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new WallpaperArrayWriteCallable(this,getWallpaperEntityList,1), arg1);
  }

  @Override
  public Object insertAll(final List<? extends GetWallpaperEntity> getWallpaperEntityList,
      final Continuation<? super Unit> arg1) {
    // List writes go through WallpaperListWriteCallable with insert 0, update 1 and upsert 2.
    // WallpaperArrayWriteCallable uses 1 for insert and 0 for upsert instead.
    return BannerAdIds.execute(__db, new WallpaperListWriteCallable(this,getWallpaperEntityList,0), arg1);
  }

  @Override
  public Object delete(final GetWallpaperEntity getWallpaperEntity,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new WallpaperEntityWriteCallable(this,getWallpaperEntity,0), arg1);
  }

  @Override
  public Object update(final GetWallpaperEntity getWallpaperEntity,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new WallpaperEntityWriteCallable(this,getWallpaperEntity,1), arg1);
  }

  @Override
  public Object upsert(final GetWallpaperEntity getWallpaperEntity,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new WallpaperEntityWriteCallable(this,getWallpaperEntity,2), arg1);
  }

  @Override
  public Object upsertAll(final GetWallpaperEntity[] getWallpaperEntityList,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new WallpaperArrayWriteCallable(this,getWallpaperEntityList,0), arg1);
  }

  @Override
  public Object upsertAll(final List<? extends GetWallpaperEntity> getWallpaperEntityList,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new WallpaperListWriteCallable(this,getWallpaperEntityList,2), arg1);
  }

  @Override
  public Object update(final List<? extends GetWallpaperEntity> getWallpaperEntityList,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new WallpaperListWriteCallable(this,getWallpaperEntityList,1), arg1);
  }

  @Override
  public PagingSource<Integer, WallpaperEntity> getByQuery(final String queryOrder,
      final long categoryId, final String filter, final String keyword) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT w.* FROM wallpaper_menu wc JOIN wallpaper w ON wc.wallpaperId = w.id WHERE wc.filter = ? AND wc.queryOrder =? AND wc.categoryId = ? AND keyword = ? ORDER BY page, indexInPage ASC";
    final RoomSQLiteQuery _statement = PayloadCompressor.acquireQuery(4, _sql);
    int _argIndex = 1;
    // Binding follows the order of the placeholders in the SQL. filter is bound before queryOrder
    // even though queryOrder is the first parameter; swapping the two would compare each value
    // against the other column.
    _statement.bindString(_argIndex, filter);
    _argIndex = 2;
    _statement.bindString(_argIndex, queryOrder);
    _argIndex = 3;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 4;
    // ORDER BY page, indexInPage returns rows in their stored position. For example, a row at page
    // 2, index 0 comes after a row at page 1, index 5.
    _statement.bindString(_argIndex, keyword);
    // This is the same mapper the dummy database DAO builds, but with 3 instead of 2; the listed
    // tables are the two sides of the join.
    return new EntityListMapper(this, _statement, __db, new String[]{"wallpaper_menu","wallpaper"},3);
  }

  @Override
  public Flow getMenuWithWallpapersView() {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM menu_with_wallpapers_view";
    final RoomSQLiteQuery _statement = PayloadCompressor.acquireQuery(0, _sql);
    // The flow is registered on menu_with_wallpapers_view and reads through WallpaperMenuQuery
    // with code 1, using the statement acquired once just above.
    return BannerAdIds.createFlow(__db, true, new String[] {"menu_with_wallpapers_view"}, new WallpaperMenuQuery(this,_statement,1));
  }

  @Override
  public Object getAll(final Continuation<? super List<GetWallpaperEntity>> arg0) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM wallpaper_menu";
    final RoomSQLiteQuery _statement = PayloadCompressor.acquireQuery(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Each call creates a new CancellationSignal, which travels with the statement to
    // WallpaperMenuQuery with code 0; that callable does the row mapping.
    return BannerAdIds.executeCancellable(__db, _cancellationSignal, new WallpaperMenuQuery(this,_statement,0), arg0);
  }

  @Override
  public Object deleteBy(final String queryOrder, final String filter, final long categoryId,
      final String keyword, final Continuation<? super Unit> arg4) {
    // This is the same delete callable the dummy database DAO uses, but with code 1; the keys
    // arrive in deleteBy's order, with filter before categoryId.
    return BannerAdIds.execute(__db, new GetWallpaperDeleteByCallable(this,queryOrder,filter,categoryId,keyword,1), arg4);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    // BackgroundTask with code 7 clears the table; the other two DAOs pass 5 and 6.
    return BannerAdIds.execute(__db, new BackgroundTask(this, 7), arg0);
  }

  // Entry point used by the transaction lambda to reach the private body below.
  public static Object runWithTransaction(final GetWallpaperDao_WallpaperRoomDatabase_Impl impl,
      final Function1 block, final Continuation arg1) {
    return impl.withTransactionBody(block, arg1);
  }

  private Object withTransactionBody(final Function1 block,
      final Continuation arg1) {
    // DefaultImpls runs the interface's default withTransaction rather than this class's override.
    return GetWallpaperDao.DefaultImpls.withTransaction(this, block, arg1);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
