/*
 * Shared Room delete statement on remote_keys. Mode 0 removes rows matching keyword, menu,
 * categoryId, filter and sort, bound at positions 1 to 5 in that order, and any other mode clears
 * the table.
 */
package app.database.queries;

public final class RemoteKeyDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public final int mode;

    public RemoteKeyDeleteQuery(androidx.room.RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "DELETE FROM remote_keys WHERE keyword = ? AND  menu = ? AND  categoryId = ? AND  filter = ? AND  sort = ?";
            default:
                return "DELETE FROM remote_keys";
        }
    }
}
