/*
 * Supplies Room with the DELETE or UPDATE statement for one category remote key and binds the
 * entity's fields into it. The mode selects the SQL text, and writeCategoryRemoteKey binds exactly
 * the placeholders that text contains.
 */
package app.database.queries;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryRemoteKeyWriteAdapter extends EntityDeletionOrUpdateAdapter {
	// 0 deletes, 1 updates with OR ABORT, any other value updates plainly.
	public final int mode;

	public CategoryRemoteKeyWriteAdapter(RoomDatabase db, int mode) {
		super(db);
		this.mode = mode;
	}

	@Override // androidx.room.l_2
	public final String createQuery() {
		switch (this.mode) {
			case 0:
				return "DELETE FROM `category_remote_keys` WHERE `sort` = ?";
			case 1:
				// SQLite's default conflict resolution is already ABORT, so this OR ABORT form and
				// the plain UPDATE below react the same way to a constraint violation.
				return "UPDATE OR ABORT `category_remote_keys` SET `sort` = ?,`nextPage` = ?,`refreshTime` = ? WHERE `sort` = ?";
			default:
				return "UPDATE `category_remote_keys` SET `sort` = ?,`nextPage` = ?,`refreshTime` = ? WHERE `sort` = ?";
		}
	}

	@Override // androidx.room.l_2
	public final void bind(SupportSQLiteStatement statement, Object entity) {
		CategoryRemoteKey categoryRemoteKey = (CategoryRemoteKey) entity;
		switch (this.mode) {
			case 0:
				writeCategoryRemoteKey(statement, categoryRemoteKey);
				return;
			case 1:
				writeCategoryRemoteKey(statement, categoryRemoteKey);
				return;
			default:
				writeCategoryRemoteKey(statement, categoryRemoteKey);
				return;
		}
	}

	/**
	 * The delete binds only the key, while both update forms bind four values and the fourth fills
	 * the WHERE clause with the entity's own sort. For a key with sort "x", an update binds "x",
	 * nextPage, refreshTime, "x". It therefore rewrites the row already keyed "x" and cannot move
	 * a row to a new key.
	 */
	public final void writeCategoryRemoteKey(SupportSQLiteStatement statement, CategoryRemoteKey entity) {
		switch (this.mode) {
			case 0:
				statement.bindString(1, entity.getSort());
				return;
			case 1:
				statement.bindString(1, entity.getSort());
				statement.bindLong(2, entity.getNextPage());
				statement.bindLong(3, entity.getRefreshTime());
				statement.bindString(4, entity.getSort());
				return;
			default:
				statement.bindString(1, entity.getSort());
				statement.bindLong(2, entity.getNextPage());
				statement.bindLong(3, entity.getRefreshTime());
				statement.bindString(4, entity.getSort());
				return;
		}
	}
}
