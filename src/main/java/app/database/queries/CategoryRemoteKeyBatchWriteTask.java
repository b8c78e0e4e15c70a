/*
 * Runs one batch write of category remote keys inside a single database transaction, packaged as a
 * Callable. The constructor stores the DAO, the list and the kind. call() then hands off to
 * runWriteInTransaction, which uses the kind to choose the DAO's insertion, update or upsert
 * adapter for the whole list and returns Kotlin's Unit.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CategoryRemoteKeyBatchWriteTask implements Callable {
	// 0 inserts, 1 updates, any other value upserts.
	public final int kind;
	public final CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl dao;
	public final List keys;

	public CategoryRemoteKeyBatchWriteTask(CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl dao, List keys, int kind) {
		this.kind = kind;
		this.dao = dao;
		this.keys = keys;
	}

	/**
	 * Each branch wraps the adapter call in beginTransaction and endTransaction.
	 * setTransactionSuccessful is reached only if the adapter call returns normally. If the call
	 * throws, endTransaction rolls the whole list back, so no part of the batch is kept.
	 */
	public final Unit runWriteInTransaction() {
		Unit unit = Unit.INSTANCE;
		int kind = this.kind;
		List list = this.keys;
		CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl dao = this.dao;
		switch (kind) {
			case 0:
				dao.__db.beginTransaction();
				try {
					dao.__insertionAdapterOfCategoryRemoteKey.insert(list);
					dao.__db.setTransactionSuccessful();
					return unit;
				} finally {
					dao.__db.endTransaction();
				}
			case 1:
				dao.__db.beginTransaction();
				try {
					dao.__updateAdapterOfCategoryRemoteKey.handleMultiple(list);
					dao.__db.setTransactionSuccessful();
					return unit;
				} finally {
					dao.__db.endTransaction();
				}
			default:
				dao.__db.beginTransaction();
				try {
					dao.__upsertionAdapterOfCategoryRemoteKey.upsert(list);
					dao.__db.setTransactionSuccessful();
					return unit;
				} finally {
					dao.__db.endTransaction();
				}
		}
	}

	@Override
	public final Object call() {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0:
				runWriteInTransaction();
				return unit;
			case 1:
				runWriteInTransaction();
				return unit;
			default:
				runWriteInTransaction();
				return unit;
		}
	}
}
