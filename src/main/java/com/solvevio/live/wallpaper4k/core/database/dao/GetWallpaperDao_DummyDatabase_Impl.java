/*
 * Implements the wallpaper page DAO for the dummy database, with the same SQL as the wallpaper
 * room database implementation that follows. Writes go through WallpaperMenu-named adapters and
 * transaction tasks run by BannerAdIds.execute. getByQuery joins the stored page rows to the
 * wallpaper table and returns a paging source. getMenuWithWallpapersView returns a flow over the
 * menu view, while getAll and both deletes suspend. The two implementations differ only in their
 * helper classes and in the trailing numbers they pass to the helpers they share.
 */
package com.solvevio.live.wallpaper4k.core.database.dao;

import androidx.room.RoomDatabaseKt;

import webkit.compat.BackgroundTask;

import kotlinx.coroutines.flow.Flow;

import app.database.queries.GetWallpaperDeleteByCallable;
import app.database.queries.GetWallpaperEntityArrayTransaction;
import app.database.queries.GetWallpaperEntityTransaction;
import app.database.queries.GetWallpaperListTransaction;
import app.database.queries.MenuQueryCallable;
import app.database.queries.WallpaperMenuDeleteStatement;
import app.database.queries.WallpaperMenuInsertAdapter;
import app.database.queries.WallpaperMenuModifyAdapter;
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

public final class GetWallpaperDao_DummyDatabase_Impl implements GetWallpaperDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfGetWallpaperEntity;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfGetWallpaperEntity;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfGetWallpaperEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBy;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final EntityUpsertionAdapter __upsertionAdapterOfGetWallpaperEntity;

  public GetWallpaperDao_DummyDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGetWallpaperEntity = new WallpaperMenuInsertAdapter(__db, 0);
    this.__deletionAdapterOfGetWallpaperEntity = new WallpaperMenuModifyAdapter(__db, 0);
    this.__updateAdapterOfGetWallpaperEntity = new WallpaperMenuModifyAdapter(__db, 1);
    this.__preparedStmtOfDeleteBy = new WallpaperMenuDeleteStatement(__db, 0);
    this.__preparedStmtOfDeleteAll = new WallpaperMenuDeleteStatement(__db, 1);
    // Upserts use their own insert and update adapters, built with codes 1 and 2, separate from
    // the fields above. Room tries the insert and switches to the update on a unique-key conflict.
    this.__upsertionAdapterOfGetWallpaperEntity = new EntityUpsertionAdapter(new WallpaperMenuInsertAdapter(__db, 1), new WallpaperMenuModifyAdapter(__db, 2));
  }

  @Override
  public Object withTransaction(final Function1 block, final Continuation arg1) {
    // Code 4 marks this DAO's DaoDispatchFunction; the category remote key DAO uses 3 and the
    // wallpaper room database DAO uses 5.
    return RoomDatabaseKt.withTransaction(__db, new DaoDispatchFunction(this,4,
        block), arg1);
  }

  @Override
  public Object insert(final GetWallpaperEntity getWallpaperEntity,
      final Continuation<? super Long> arg1) {
    // Single-entity writes share GetWallpaperEntityTransaction with delete 0, update 1, upsert 2
    // and insert 3, the same numbering as the category remote key DAO.
    return BannerAdIds.execute(__db, new GetWallpaperEntityTransaction(this,getWallpaperEntity,3), arg1);
  }

  @Override
  public Object insertAll(final GetWallpaperEntity[] getWallpaperEntityList,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new GetWallpaperEntityArrayTransaction(this,getWallpaperEntityList,1), arg1);
  }

  @Override
  public Object insertAll(final List<? extends GetWallpaperEntity> getWallpaperEntityList,
      final Continuation<? super Unit> arg1) {
    // The list task numbers insert 0, update 1 and upsert 2, while the array task uses 1 for
    // insert and 0 for upsert.
    return BannerAdIds.execute(__db, new GetWallpaperListTransaction(this,getWallpaperEntityList,0), arg1);
  }

  @Override
  public Object delete(final GetWallpaperEntity getWallpaperEntity,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new GetWallpaperEntityTransaction(this,getWallpaperEntity,0), arg1);
  }

  @Override
  public Object update(final GetWallpaperEntity getWallpaperEntity,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new GetWallpaperEntityTransaction(this,getWallpaperEntity,1), arg1);
  }

  @Override
  public Object upsert(final GetWallpaperEntity getWallpaperEntity,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new GetWallpaperEntityTransaction(this,getWallpaperEntity,2), arg1);
  }

  @Override
  public Object upsertAll(final GetWallpaperEntity[] getWallpaperEntityList,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new GetWallpaperEntityArrayTransaction(this,getWallpaperEntityList,0), arg1);
  }

  @Override
  public Object upsertAll(final List<? extends GetWallpaperEntity> getWallpaperEntityList,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new GetWallpaperListTransaction(this,getWallpaperEntityList,2), arg1);
  }

  @Override
  public Object update(final List<? extends GetWallpaperEntity> getWallpaperEntityList,
      final Continuation<? super Unit> arg1) {
    return BannerAdIds.execute(__db, new GetWallpaperListTransaction(this,getWallpaperEntityList,1), arg1);
  }

  @Override
  public PagingSource<Integer, WallpaperEntity> getByQuery(final String queryOrder,
      final long categoryId, final String filter, final String keyword) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // Placeholders are bound in SQL order, not parameter order: filter first, then queryOrder,
    // categoryId and keyword. For getByQuery("latest", 7, "4k", "sea"), the bindings are 1 = "4k",
    // 2 = "latest", 3 = 7 and 4 = "sea". Rows come back ordered by page and then by position
    // within the page.
    final String _sql = "SELECT w.* FROM wallpaper_menu wc JOIN wallpaper w ON wc.wallpaperId = w.id WHERE wc.filter = ? AND wc.queryOrder =? AND wc.categoryId = ? AND keyword = ? ORDER BY page, indexInPage ASC";
    final RoomSQLiteQuery _statement = PayloadCompressor.acquireQuery(4, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, filter);
    _argIndex = 2;
    _statement.bindString(_argIndex, queryOrder);
    _argIndex = 3;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 4;
    _statement.bindString(_argIndex, keyword);
    // The statement is handed unreleased to EntityListMapper, together with the names of both
    // joined tables. The wallpaper room database DAO builds the same mapper with 3 instead of 2.
    return new EntityListMapper(this, _statement, __db, new String[]{"wallpaper_menu","wallpaper"},2);
  }

  @Override
  public Flow getMenuWithWallpapersView() {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM menu_with_wallpapers_view";
    final RoomSQLiteQuery _statement = PayloadCompressor.acquireQuery(0, _sql);
    // One statement is acquired when the flow is created and handed to MenuQueryCallable with code
    // 1. The flow is keyed on the view name, not on the tables behind it. getAll uses the same
    // callable type with code 0.
    return BannerAdIds.createFlow(__db, true, new String[] {"menu_with_wallpapers_view"}, new MenuQueryCallable(this,_statement,1));
  }

  @Override
  public Object getAll(final Continuation<? super List<GetWallpaperEntity>> arg0) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM wallpaper_menu";
    final RoomSQLiteQuery _statement = PayloadCompressor.acquireQuery(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Each getAll call creates a new CancellationSignal and passes it with the statement to the
    // cancellable executor. MenuQueryCallable reads the rows; they are not mapped here.
    return BannerAdIds.executeCancellable(__db, _cancellationSignal, new MenuQueryCallable(this,_statement,0), arg0);
  }

  @Override
  public Object deleteBy(final String queryOrder, final String filter, final long categoryId,
      final String keyword, final Continuation<? super Unit> arg4) {
    // The four keys reach GetWallpaperDeleteByCallable in this method's parameter order, with
    // filter before categoryId, unlike getByQuery. This DAO passes code 0 and the wallpaper room
    // database DAO passes 1.
    return BannerAdIds.execute(__db, new GetWallpaperDeleteByCallable(this,queryOrder,filter,categoryId,keyword,0), arg4);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    // Clearing the table is another BackgroundTask, with code 6 here, 5 in the category remote key
    // DAO and 7 in the wallpaper room database DAO.
    return BannerAdIds.execute(__db, new BackgroundTask(this, 6), arg0);
  }

  // Entry point used by the transaction lambda to reach the private body below.
  public static Object runWithTransaction(final GetWallpaperDao_DummyDatabase_Impl impl,
      final Function1 block, final Continuation arg1) {
    return impl.withTransactionBody(block, arg1);
  }

  private Object withTransactionBody(final Function1 block,
      final Continuation arg1) {
    // Goes through DefaultImpls so that the interface's default withTransaction runs; a direct
    // call to withTransaction would land back in this class's override.
    return GetWallpaperDao.DefaultImpls.withTransaction(this, block, arg1);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
