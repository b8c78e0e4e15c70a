/*
 * Supplies Room with the INSERT statement for category remote keys and binds one CategoryRemoteKey
 * into its three placeholders. The mode chooses between OR IGNORE and a plain insert, while the
 * binding is the same in both modes.
 */
package app.database.queries;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryRemoteKeyInsertAdapter extends EntityInsertionAdapter {
	// 0 inserts with OR IGNORE, any other value inserts plainly.
	public final int mode;

	public CategoryRemoteKeyInsertAdapter(RoomDatabase db, int mode) {
		super(db);
		this.mode = mode;
	}

	@Override // androidx.room.m_2
	public final String createQuery() {
		switch (this.mode) {
			case 0:
				// With OR IGNORE, SQLite skips without error any row that would break a constraint
				// on the table. The plain form below makes the statement fail instead.
				return "INSERT OR IGNORE INTO `category_remote_keys` (`sort`,`nextPage`,`refreshTime`) VALUES (?,?,?)";
			default:
				return "INSERT INTO `category_remote_keys` (`sort`,`nextPage`,`refreshTime`) VALUES (?,?,?)";
		}
	}

	@Override // androidx.room.m_2
	public final void bind(SupportSQLiteStatement statement, Object entity) {
		switch (this.mode) {
			case 0:
				writeCategoryRemoteKey(statement, (CategoryRemoteKey) entity);
				break;
			default:
				writeCategoryRemoteKey(statement, (CategoryRemoteKey) entity);
				break;
		}
	}

	/**
	 * SQLite placeholders are 1-based and follow the column list order: sort, then nextPage, then
	 * refreshTime.
	 */
	public final void writeCategoryRemoteKey(SupportSQLiteStatement statement, CategoryRemoteKey entity) {
		switch (this.mode) {
			case 0:
				statement.bindString(1, entity.getSort());
				statement.bindLong(2, entity.getNextPage());
				statement.bindLong(3, entity.getRefreshTime());
				break;
			default:
				statement.bindString(1, entity.getSort());
				statement.bindLong(2, entity.getNextPage());
				statement.bindLong(3, entity.getRefreshTime());
				break;
		}
	}
}
