/*
 * Gives Room's EntityInsertionAdapter the INSERT text for wallpaper_menu and binds all ten columns
 * of a GetWallpaperEntity to it. Every kind binds the same values in the same order. createQuery
 * alone decides whether a conflicting row is skipped or reported as an error. A change to the
 * column list has to be made in both the SQL and bindEntity.
 */
package app.database.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

// ── wallpaper_menu insertion: kind 0 inserts or ignores, other kinds insert plainly ──
public final class WallpaperMenuInsertionAdapter
        extends EntityInsertionAdapter {
    /**
     * 0 selects INSERT OR IGNORE. Any other value selects a plain INSERT.
     */
    public final int kind;
    public final void bindEntity(SupportSQLiteStatement stmt, GetWallpaperEntity entity) {
        switch (kind) {
            case 0:
                // Positions 1 to 10 mirror the column list in createQuery: filter, indexInPage,
                // page, queryOrder, keyword, updated, categoryId, wallpaperId, lastModifiedTime,
                // createdTime. Two numeric fields swapped here would still bind without error but
                // land in each other's columns.
                stmt.bindString  ( 1, entity.getFilter());
                stmt.bindLong(    2, entity.getIndexInPage());
                stmt.bindLong(    3, entity.getPage());
                stmt.bindString  ( 4, entity.getQueryOrder());
                stmt.bindString  ( 5, entity.getKeyword());
                stmt.bindLong(    6, entity.getUpdated());
                stmt.bindLong(    7, entity.getCategoryId());
                stmt.bindLong(    8, entity.getWallpaperId());
                stmt.bindLong(    9, entity.getLastModifiedTime());
                stmt.bindLong(   10, entity.getCreatedTime());
                return;
            default:
                stmt.bindString  ( 1, entity.getFilter());
                stmt.bindLong(    2, entity.getIndexInPage());
                stmt.bindLong(    3, entity.getPage());
                stmt.bindString  ( 4, entity.getQueryOrder());
                stmt.bindString  ( 5, entity.getKeyword());
                stmt.bindLong(    6, entity.getUpdated());
                stmt.bindLong(    7, entity.getCategoryId());
                stmt.bindLong(    8, entity.getWallpaperId());
                stmt.bindLong(    9, entity.getLastModifiedTime());
                stmt.bindLong(   10, entity.getCreatedTime());
                return;
        }
    }
    public WallpaperMenuInsertionAdapter(RoomDatabase db, int i) {
        super(db);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // With OR IGNORE, a row that breaks a uniqueness or other constraint is skipped
                // and the stored row keeps its values.
                return "INSERT OR IGNORE INTO `wallpaper_menu` (`filter`,`indexInPage`,`page`,`queryOrder`,`keyword`,`updated`,`categoryId`,`wallpaperId`,`lastModifiedTime`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                // A plain INSERT uses SQLite's default ABORT handling, so a conflicting row raises
                // an error instead.
                return "INSERT INTO `wallpaper_menu` (`filter`,`indexInPage`,`page`,`queryOrder`,`keyword`,`updated`,`categoryId`,`wallpaperId`,`lastModifiedTime`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (kind) {
            case 0:
                bindEntity(stmt, (GetWallpaperEntity) entity);
                return;
            default:
                bindEntity(stmt, (GetWallpaperEntity) entity);
                return;
        }
    }
}
