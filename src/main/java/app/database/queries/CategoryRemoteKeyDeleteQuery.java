/*
 * Shared Room delete statement on category_remote_keys whose text is picked by mode: 0 removes
 * rows with one sort value bound at position 1, and any other mode clears the whole table.
 */
package app.database.queries;

public final class CategoryRemoteKeyDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public final int mode;

    public CategoryRemoteKeyDeleteQuery(androidx.room.RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "DELETE FROM category_remote_keys WHERE sort = ?";
            default:
                return "DELETE FROM category_remote_keys";
        }
    }
}
