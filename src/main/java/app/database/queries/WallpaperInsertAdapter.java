/*
 * Room insertion adapter that writes WallpaperEntity rows into the wallpaper table. The base
 * EntityInsertionAdapter compiles the SQL from createQuery and calls bind for each entity before
 * executing it. createQuery and bindWallpaper must therefore agree on the sixteen placeholder
 * positions. statementKind, fixed at construction, chooses INSERT OR IGNORE (0) or a plain INSERT
 * (any other value); the bound values are the same either way.
 */
package app.database.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

public final class WallpaperInsertAdapter extends EntityInsertionAdapter {
    // 0 ignores conflicting rows, any other value uses a plain insert.
    public final int statementKind;

    public WallpaperInsertAdapter(RoomDatabase db, int statementKind) {
        super(db);
        this.statementKind = statementKind;
    }

    @Override
    public final String createQuery() {
        switch (statementKind) {
            case 0: {
                    return "INSERT OR IGNORE INTO `wallpaper` (`categoryName`,`downloads`,`featured`,`mime`,`name`,`resolution`,`resourceUrl`,`size`,`tags`,`thumbUrl`,`updated`,`views`,`isFavorite`,`id`,`lastModifiedTime`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
                }
            default: {
                    return "INSERT INTO `wallpaper` (`categoryName`,`downloads`,`featured`,`mime`,`name`,`resolution`,`resourceUrl`,`size`,`tags`,`thumbUrl`,`updated`,`views`,`isFavorite`,`id`,`lastModifiedTime`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
                }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement SqliteStatement, Object obj) {
        switch (statementKind) {
            case 0: {
                    bindWallpaper(SqliteStatement, (WallpaperEntity) obj);
                    break;
                }
            default: {
                    bindWallpaper(SqliteStatement, (WallpaperEntity) obj);
                    break;
                }
        }
    }

    /**
     * Placeholder indexes 1 to 16 follow the column list in createQuery exactly, so adding or
     * moving a column means renumbering here too. isFavorite is stored as 1 or 0, which the row
     * readers in this package turn back into a boolean with a nonzero test.
     */
    public final void bindWallpaper(SupportSQLiteStatement SqliteStatement, WallpaperEntity entity) {
        switch (statementKind) {
            case 0: {
                    SqliteStatement.bindString(1, entity.getCategoryName());
                    SqliteStatement.bindLong(2, entity.getDownloads());
                    SqliteStatement.bindLong(3, entity.getFeatured());
                    SqliteStatement.bindString(4, entity.getMime());
                    SqliteStatement.bindString(5, entity.getName());
                    SqliteStatement.bindString(6, entity.getResolution());
                    SqliteStatement.bindString(7, entity.getResourceUrl());
                    SqliteStatement.bindString(8, entity.getSize());
                    SqliteStatement.bindString(9, entity.getTags());
                    SqliteStatement.bindString(10, entity.getThumbUrl());
                    SqliteStatement.bindLong(11, entity.getUpdated());
                    SqliteStatement.bindLong(12, entity.getViews());
                    SqliteStatement.bindLong(13, entity.isFavorite() ? 1L : 0L);
                    // An id of 0 reaches the table as NULL through the nullif in the statement.
                    SqliteStatement.bindLong(14, entity.getId());
                    SqliteStatement.bindLong(15, entity.getLastModifiedTime());
                    SqliteStatement.bindLong(16, entity.getCreatedTime());
                    break;
                }
            default: {
                    SqliteStatement.bindString(1, entity.getCategoryName());
                    SqliteStatement.bindLong(2, entity.getDownloads());
                    SqliteStatement.bindLong(3, entity.getFeatured());
                    SqliteStatement.bindString(4, entity.getMime());
                    SqliteStatement.bindString(5, entity.getName());
                    SqliteStatement.bindString(6, entity.getResolution());
                    SqliteStatement.bindString(7, entity.getResourceUrl());
                    SqliteStatement.bindString(8, entity.getSize());
                    SqliteStatement.bindString(9, entity.getTags());
                    SqliteStatement.bindString(10, entity.getThumbUrl());
                    SqliteStatement.bindLong(11, entity.getUpdated());
                    SqliteStatement.bindLong(12, entity.getViews());
                    SqliteStatement.bindLong(13, entity.isFavorite() ? 1L : 0L);
                    // Same index for id as in case 0, so both statement kinds pass 0 through
                    // nullif alike.
                    SqliteStatement.bindLong(14, entity.getId());
                    SqliteStatement.bindLong(15, entity.getLastModifiedTime());
                    SqliteStatement.bindLong(16, entity.getCreatedTime());
                    break;
                }
        }
    }
}
