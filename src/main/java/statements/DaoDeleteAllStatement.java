package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Empties the collection table. kind only tells the two category DAOs apart: 1 for the dummy
 * database's, 2 for the main database's.
 */
public final class DaoDeleteAllStatement extends SharedSQLiteStatement {
    public final int kind;

    public DaoDeleteAllStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM collection";
    }
}
