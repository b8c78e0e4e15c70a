/*
 * Supplies the SQL a shared statement compiles for deleting recent searches: every row when kind
 * is 0, otherwise only rows whose searchPhrase equals the value bound at index 1.
 */
package app.database.queries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchDeleteStatement extends SharedSQLiteStatement {
    // 0 clears every recent search, any other value deletes a single phrase.
    public final int kind;
    public RecentSearchDeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            default: {
                return "DELETE FROM recent_search WHERE searchPhrase = ?";
            }
            case 0: 
        }
        return "DELETE FROM recent_search";
    }

}
