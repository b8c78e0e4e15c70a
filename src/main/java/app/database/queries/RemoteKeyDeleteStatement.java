/*
 * Supplies the SQL for a reusable delete on remote_keys, with one form per variant: one row by its
 * five key columns, or the whole table.
 */
package app.database.queries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RemoteKeyDeleteStatement
extends SharedSQLiteStatement {
    // 0 deletes one key, any other value clears the table
    public final int switching_field;

    public RemoteKeyDeleteStatement(RoomDatabase database, int switching_field) {
        super(database);
        this.switching_field = switching_field;
    }

    @Override
    public final String createQuery() {
        switch (this.switching_field) {
            default: {
                return "DELETE FROM remote_keys";
            }
            case 0: 
        }
        // Callers bind five values in this order: keyword, menu, categoryId, filter, sort.
        return "DELETE FROM remote_keys WHERE keyword = ? AND  menu = ? AND  categoryId = ? AND  filter = ? AND  sort = ?";
    }
}
