/*
 * Supplies Room with the SQL and bindings for deleting or updating one wallpaper row in the
 * `wallpaper` table, keyed by `id`, with the operation fixed by the mode given at construction.
 * createQuery returns the statement, and bind hands each entity to bindEntity, which fills that
 * statement's placeholders by position. Mode 0's delete has one placeholder; mode 1's UPDATE OR
 * ABORT and any other mode's plain UPDATE have seventeen. The two update forms share their column
 * list and bindings, and because ABORT is SQLite's default conflict handling they behave alike.
 */
package app.database.queries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WallpaperModifyAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 = delete, 1 = update or abort, otherwise plain update
    public final int mode;

    public WallpaperModifyAdapter(final RoomDatabase database, final int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0: {
                return "DELETE FROM `wallpaper` WHERE `id` = ?";
            }
            case 1: {
                // Sixteen SET columns followed by the WHERE key make seventeen placeholders. `id`
                // appears in both places, so the row keeps its key.
                return "UPDATE OR ABORT `wallpaper` SET `categoryName` = ?,`downloads` = ?,`featured` = ?,`mime` = ?,`name` = ?,`resolution` = ?,`resourceUrl` = ?,`size` = ?,`tags` = ?,`thumbUrl` = ?,`updated` = ?,`views` = ?,`isFavorite` = ?,`id` = ?,`lastModifiedTime` = ?,`createdTime` = ? WHERE `id` = ?";
            }
            default: {
                return "UPDATE `wallpaper` SET `categoryName` = ?,`downloads` = ?,`featured` = ?,`mime` = ?,`name` = ?,`resolution` = ?,`resourceUrl` = ?,`size` = ?,`tags` = ?,`thumbUrl` = ?,`updated` = ?,`views` = ?,`isFavorite` = ?,`id` = ?,`lastModifiedTime` = ?,`createdTime` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void bind(final SupportSQLiteStatement sqliteStatement, final Object o) {
        switch (this.mode) {
            default: {
                this.bindEntity(sqliteStatement, (WallpaperEntity)o);
                return;
            }
            case 0: {
                this.bindEntity(sqliteStatement, (WallpaperEntity)o);
                return;
            }
            case 1: {
                this.bindEntity(sqliteStatement, (WallpaperEntity)o);
            }
        }
    }

    /**
     * Each branch must bind exactly the placeholders of the statement that createQuery returns for
     * the same mode, in SET column order. A column added to the SQL therefore needs a matching
     * bind here and renumbering of every bind after it.
     */
    public final void bindEntity(final SupportSQLiteStatement sqliteStatement, final WallpaperEntity wallpaperEntity) {
        switch (this.mode) {
            case 0: {
                // A delete needs only the key: for id 9 the row with id 9 is deleted, and the
                // entity's other fields are not read.
                sqliteStatement.bindLong(1, wallpaperEntity.getId());
                return;
            }
            case 1: {
                sqliteStatement.bindString(1, wallpaperEntity.getCategoryName());
                sqliteStatement.bindLong(2, wallpaperEntity.getDownloads());
                sqliteStatement.bindLong(3, wallpaperEntity.getFeatured());
                sqliteStatement.bindString(4, wallpaperEntity.getMime());
                sqliteStatement.bindString(5, wallpaperEntity.getName());
                sqliteStatement.bindString(6, wallpaperEntity.getResolution());
                sqliteStatement.bindString(7, wallpaperEntity.getResourceUrl());
                sqliteStatement.bindString(8, wallpaperEntity.getSize());
                sqliteStatement.bindString(9, wallpaperEntity.getTags());
                sqliteStatement.bindString(10, wallpaperEntity.getThumbUrl());
                sqliteStatement.bindLong(11, wallpaperEntity.getUpdated());
                sqliteStatement.bindLong(12, wallpaperEntity.getViews());
                // The boolean isFavorite is stored as an integer: true binds 1 and false binds 0.
                sqliteStatement.bindLong(13, (long)(wallpaperEntity.isFavorite() ? 1 : 0));
                sqliteStatement.bindLong(14, wallpaperEntity.getId());
                sqliteStatement.bindLong(15, wallpaperEntity.getLastModifiedTime());
                sqliteStatement.bindLong(16, wallpaperEntity.getCreatedTime());
                // Position 17 feeds the WHERE clause with the same id bound at 14, so an entity
                // with id 9 rewrites row 9 with its current values.
                sqliteStatement.bindLong(17, wallpaperEntity.getId());
                return;
            }
            // This branch is identical to mode 1; only the conflict clause in the statement text
            // differs.
            default: {
                sqliteStatement.bindString(1, wallpaperEntity.getCategoryName());
                sqliteStatement.bindLong(2, wallpaperEntity.getDownloads());
                sqliteStatement.bindLong(3, wallpaperEntity.getFeatured());
                sqliteStatement.bindString(4, wallpaperEntity.getMime());
                sqliteStatement.bindString(5, wallpaperEntity.getName());
                sqliteStatement.bindString(6, wallpaperEntity.getResolution());
                sqliteStatement.bindString(7, wallpaperEntity.getResourceUrl());
                sqliteStatement.bindString(8, wallpaperEntity.getSize());
                sqliteStatement.bindString(9, wallpaperEntity.getTags());
                sqliteStatement.bindString(10, wallpaperEntity.getThumbUrl());
                sqliteStatement.bindLong(11, wallpaperEntity.getUpdated());
                sqliteStatement.bindLong(12, wallpaperEntity.getViews());
                sqliteStatement.bindLong(13, (long)(wallpaperEntity.isFavorite() ? 1 : 0));
                sqliteStatement.bindLong(14, wallpaperEntity.getId());
                sqliteStatement.bindLong(15, wallpaperEntity.getLastModifiedTime());
                sqliteStatement.bindLong(16, wallpaperEntity.getCreatedTime());
                sqliteStatement.bindLong(17, wallpaperEntity.getId());
            }
        }
    }
}
