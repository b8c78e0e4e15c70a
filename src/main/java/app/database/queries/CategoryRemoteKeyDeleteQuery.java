package app.database.queries;

/**
 * Mode 0 deletes the rows for one sort value. Any other mode empties category_remote_keys.
 */
public final class CategoryRemoteKeyDeleteQuery extends androidx.room.P_2 {
    public final int mode;

    public CategoryRemoteKeyDeleteQuery(androidx.room.I_2 database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String b() {
        switch (mode) {
            case 0:
                return "DELETE FROM category_remote_keys WHERE sort = ?";
            default:
                return "DELETE FROM category_remote_keys";
        }
    }
}
