/*
 * Performs a write of a single wallpaper remote key in its own transaction, as a Callable. call()
 * sends kinds 0, 1 and 2 through runWriteInTransaction, which deletes, updates or upserts the key
 * and yields Kotlin's Unit. For any other kind, call() inserts the key itself and returns the new
 * row id as a Long.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WallpaperRemoteKeyWriteTask implements Callable {
	// 0 deletes, 1 updates, 2 upserts, any other value inserts and returns the row id.
	public final int kind;
	public final WallpaperRemoteKeyDao_DummyDatabase_Impl dao;
	public final WallpaperRemoteKey key;

	public WallpaperRemoteKeyWriteTask(WallpaperRemoteKeyDao_DummyDatabase_Impl dao, WallpaperRemoteKey key, int kind) {
		this.kind = kind;
		this.dao = dao;
		this.key = key;
	}

	/**
	 * Only kinds 0 and 1 have their own branches here. Kind 2 takes the upsert branch, and so does
	 * any other value if this method is called directly.
	 */
	public final Unit runWriteInTransaction() {
		Unit unit = Unit.INSTANCE;
		int kind = this.kind;
		WallpaperRemoteKey key = this.key;
		WallpaperRemoteKeyDao_DummyDatabase_Impl dao = this.dao;
		switch (kind) {
			case 0:
				dao.__db.beginTransaction();
				try {
					dao.__deletionAdapterOfWallpaperRemoteKey.handle(key);
					dao.__db.setTransactionSuccessful();
					return unit;
				} finally {
					dao.__db.endTransaction();
				}
			case 1:
				dao.__db.beginTransaction();
				try {
					dao.__updateAdapterOfWallpaperRemoteKey.handle(key);
					dao.__db.setTransactionSuccessful();
					return unit;
				} finally {
					dao.__db.endTransaction();
				}
			default:
				dao.__db.beginTransaction();
				try {
					dao.__upsertionAdapterOfWallpaperRemoteKey.upsert(key);
					dao.__db.setTransactionSuccessful();
					return unit;
				} finally {
					dao.__db.endTransaction();
				}
		}
	}

	@Override
	public final Object call() {
		Long rowId;
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0:
				runWriteInTransaction();
				return unit;
			case 1:
				runWriteInTransaction();
				return unit;
			case 2:
				runWriteInTransaction();
				return unit;
			default:
				// This branch opens its own transaction in the same pattern as
				// runWriteInTransaction. The boxed Long from insertAndReturnId is the SQLite rowid
				// of the new row. It is returned only after setTransactionSuccessful, and
				// endTransaction still runs in the finally block.
				WallpaperRemoteKeyDao_DummyDatabase_Impl dao = this.dao;
				dao.__db.beginTransaction();
				try {
					rowId = dao.__insertionAdapterOfWallpaperRemoteKey.insertAndReturnId(this.key);
					dao.__db.setTransactionSuccessful();
					return rowId;
				} finally {
					dao.__db.endTransaction();
				}
		}
	}
}
