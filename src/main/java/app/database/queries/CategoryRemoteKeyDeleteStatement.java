package app.database.queries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Delete SQL for category_remote_keys. Mode 0 needs one bound sort value, while any other mode
 * binds nothing and empties the table.
 */
public final class CategoryRemoteKeyDeleteStatement extends SharedSQLiteStatement {
	// 0 deletes one key by sort, any other value deletes all keys.
	public final int mode;

	public CategoryRemoteKeyDeleteStatement(RoomDatabase db, int mode) {
		super(db);
		this.mode = mode;
	}

	@Override // androidx.room.P_2
	public final String createQuery() {
		switch (this.mode) {
			case 0:
				return "DELETE FROM category_remote_keys WHERE sort = ?";
			default:
				return "DELETE FROM category_remote_keys";
		}
	}
}
