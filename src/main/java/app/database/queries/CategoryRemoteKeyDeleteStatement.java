package app.database.queries;

import androidx.room.I_2;
import androidx.room.P_2;

/**
 * Delete SQL for category_remote_keys. Mode 0 needs one bound sort value, while any other mode
 * binds nothing and empties the table.
 */
public final class CategoryRemoteKeyDeleteStatement extends P_2 {
	// 0 deletes one key by sort, any other value deletes all keys.
	public final int mode;

	public CategoryRemoteKeyDeleteStatement(I_2 db, int mode) {
		super(db);
		this.mode = mode;
	}

	@Override // androidx.room.P_2
	public final String b() {
		switch (this.mode) {
			case 0:
				return "DELETE FROM category_remote_keys WHERE sort = ?";
			default:
				return "DELETE FROM category_remote_keys";
		}
	}
}
