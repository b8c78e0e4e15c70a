package app.database.queries;

/**
 * Mode 0 deletes rows matching all five key columns. Any other mode empties remote_keys entirely.
 */
public final class RemoteKeyDeleteQuery extends androidx.room.P_2 {
    public final int mode;

    public RemoteKeyDeleteQuery(androidx.room.I_2 database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String b() {
        switch (mode) {
            case 0:
                return "DELETE FROM remote_keys WHERE keyword = ? AND  menu = ? AND  categoryId = ? AND  filter = ? AND  sort = ?";
            default:
                return "DELETE FROM remote_keys";
        }
    }
}
