/*
 * Supplies Room with the SQL and bindings for deleting or updating one category row in the
 * `collection` table, keyed by `id`, with the operation fixed by the mode given at construction.
 * createQuery picks the statement text, and bind forwards each entity to bindEntity. bindEntity
 * fills exactly the placeholders that statement declares: one for a delete and eight for either
 * update. Mode 0 deletes by id, mode 1 emits UPDATE OR ABORT, and any other mode emits a plain
 * UPDATE. Because ABORT is SQLite's default conflict handling, the two update forms behave alike.
 */
package app.database.queries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryModifyAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 = delete, 1 = update or abort, otherwise plain update
    public final int mode;

    public CategoryModifyAdapter(final RoomDatabase database, final int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0: {
                return "DELETE FROM `collection` WHERE `id` = ?";
            }
            case 1: {
                // The SET list writes every column, id included, and the WHERE clause matches on
                // id again, so the row is found and rewritten under the key it already has.
                return "UPDATE OR ABORT `collection` SET `name` = ?,`thumbUrl` = ?,`totalWallpaper` = ?,`updated` = ?,`id` = ?,`lastModifiedTime` = ?,`createdTime` = ? WHERE `id` = ?";
            }
            default: {
                return "UPDATE `collection` SET `name` = ?,`thumbUrl` = ?,`totalWallpaper` = ?,`updated` = ?,`id` = ?,`lastModifiedTime` = ?,`createdTime` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void bind(final SupportSQLiteStatement sqliteStatement, final Object o) {
        switch (this.mode) {
            default: {
                this.bindEntity(sqliteStatement, (CategoryEntity)o);
                return;
            }
            case 0: {
                this.bindEntity(sqliteStatement, (CategoryEntity)o);
                return;
            }
            case 1: {
                this.bindEntity(sqliteStatement, (CategoryEntity)o);
            }
        }
    }

    /**
     * Each branch binds exactly the placeholders of the statement that createQuery returns for the
     * same mode, so the two switches must be changed together.
     */
    public final void bindEntity(final SupportSQLiteStatement sqliteStatement, final CategoryEntity categoryEntity) {
        switch (this.mode) {
            case 0: {
                // A delete needs only the key: an entity with id 5 deletes the row whose `id` is
                // 5, and its other fields are not read.
                sqliteStatement.bindLong(1, categoryEntity.getId());
                return;
            }
            case 1: {
                sqliteStatement.bindString(1, categoryEntity.getName());
                sqliteStatement.bindString(2, categoryEntity.getThumbUrl());
                sqliteStatement.bindLong(3, categoryEntity.getTotalWallpaper());
                sqliteStatement.bindLong(4, categoryEntity.getUpdated());
                sqliteStatement.bindLong(5, categoryEntity.getId());
                sqliteStatement.bindLong(6, categoryEntity.getLastModifiedTime());
                sqliteStatement.bindLong(7, categoryEntity.getCreatedTime());
                // Position 8 feeds the WHERE clause. For id 5, positions 5 and 8 both carry 5, so
                // the key is left unchanged.
                sqliteStatement.bindLong(8, categoryEntity.getId());
                return;
            }
            default: {
                sqliteStatement.bindString(1, categoryEntity.getName());
                sqliteStatement.bindString(2, categoryEntity.getThumbUrl());
                sqliteStatement.bindLong(3, categoryEntity.getTotalWallpaper());
                sqliteStatement.bindLong(4, categoryEntity.getUpdated());
                sqliteStatement.bindLong(5, categoryEntity.getId());
                sqliteStatement.bindLong(6, categoryEntity.getLastModifiedTime());
                sqliteStatement.bindLong(7, categoryEntity.getCreatedTime());
                sqliteStatement.bindLong(8, categoryEntity.getId());
            }
        }
    }
}
