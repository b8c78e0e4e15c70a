package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Flips the favourite flag of one wallpaper; the id is bound at index 1. kind only tells the two
 * wallpaper DAOs apart: 3 for the dummy database's, 4 for the main database's.
 */
public final class ToggleFavoriteStatement extends SharedSQLiteStatement {
    public final int kind;

    public ToggleFavoriteStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "UPDATE wallpaper SET isFavorite = NOT isFavorite WHERE id = ?";
    }
}
