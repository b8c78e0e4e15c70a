/*
 * Applies one batch write of wallpaper remote keys through the DAO's adapters inside a single
 * database transaction, as a Callable. Every branch of call() delegates to runWriteInTransaction.
 * That method uses the kind to pick insert, update or upsert for the whole list and yields
 * Kotlin's Unit.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_DummyDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WallpaperRemoteKeyBatchWriteTask implements Callable {
	// 0 inserts, 1 updates, any other value upserts.
	public final int kind;
	public final WallpaperRemoteKeyDao_DummyDatabase_Impl dao;
	public final List keys;

	public WallpaperRemoteKeyBatchWriteTask(WallpaperRemoteKeyDao_DummyDatabase_Impl dao, List keys, int kind) {
		this.kind = kind;
		this.dao = dao;
		this.keys = keys;
	}

	/**
	 * If an adapter call throws, setTransactionSuccessful is skipped. endTransaction in the
	 * finally block then rolls back every key of the batch written so far.
	 */
	public final Unit runWriteInTransaction() {
		Unit unit = Unit.INSTANCE;
		int kind = this.kind;
		List list = this.keys;
		WallpaperRemoteKeyDao_DummyDatabase_Impl dao = this.dao;
		switch (kind) {
			case 0:
				dao.__db.beginTransaction();
				try {
					dao.__insertionAdapterOfWallpaperRemoteKey.insert(list);
					dao.__db.setTransactionSuccessful();
					return unit;
				} finally {
					dao.__db.endTransaction();
				}
			case 1:
				dao.__db.beginTransaction();
				try {
					// handleMultiple runs the update statement once for each key in the list. A
					// key with no matching row changes nothing and raises no error.
					dao.__updateAdapterOfWallpaperRemoteKey.handleMultiple(list);
					dao.__db.setTransactionSuccessful();
					return unit;
				} finally {
					dao.__db.endTransaction();
				}
			default:
				dao.__db.beginTransaction();
				try {
					dao.__upsertionAdapterOfWallpaperRemoteKey.upsert(list);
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
