/*
 * Provides the SQL text for Room's SharedSQLiteStatement, which compiles it once and reuses the
 * compiled statement across calls. For kind 0, callers bind filter, queryOrder, categoryId and
 * keyword at positions 1 to 4. The full-table delete takes no arguments.
 */
package app.database.queries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// ── wallpaper_menu deletes: kind 0 deletes matching rows, other kinds clear the table ──
public final class WallpaperMenuClearStatement extends SharedSQLiteStatement {

    public final int kind;

    public WallpaperMenuClearStatement(RoomDatabase db, int i) {
        super(db);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM wallpaper_menu WHERE filter = ? AND queryOrder = ? AND categoryId = ? AND keyword = ?";
            default:
                return "DELETE FROM wallpaper_menu";
        }
    }
}
