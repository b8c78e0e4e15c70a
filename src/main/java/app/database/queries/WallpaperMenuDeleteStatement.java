/*
 * Supplies the SQL for a reusable delete on wallpaper_menu: either every row, or the rows of one
 * query.
 */
package app.database.queries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WallpaperMenuDeleteStatement
extends SharedSQLiteStatement {
    // 0 deletes the rows of one query, any other value clears the table
    public final int switching_field;

    public WallpaperMenuDeleteStatement(RoomDatabase database, int switching_field) {
        super(database);
        this.switching_field = switching_field;
    }

    @Override
    public final String createQuery() {
        switch (this.switching_field) {
            default: {
                return "DELETE FROM wallpaper_menu";
            }
            case 0: 
        }
        // Four values are bound, in the order filter, queryOrder, categoryId, keyword. wallpaperId
        // is not used, so rows on every page of that query are removed at once.
        return "DELETE FROM wallpaper_menu WHERE filter = ? AND queryOrder = ? AND categoryId = ? AND keyword = ?";
    }
}
