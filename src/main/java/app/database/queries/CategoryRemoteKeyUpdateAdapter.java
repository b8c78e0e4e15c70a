/*
 * Supplies the SQL and the binding for Room's delete-or-update adapter on category_remote_keys,
 * and it always finds the target row by its sort value. Variant 0 builds a delete. Variant 1 and
 * any other value build an update that rewrites all three columns; only the conflict clause
 * differs between them. The adapter calls bind() per entity, so the number of placeholders bound
 * must match the statement that createQuery() returns for the same variant.
 */
package app.database.queries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryRemoteKeyUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects DELETE, 1 selects UPDATE OR ABORT and any other value a plain UPDATE.
     * bindCategoryRemoteKey() binds one placeholder for 0 and four for the others.
     */
    public final int variant;

    public CategoryRemoteKeyUpdateAdapter(RoomDatabase roomDatabase, int variant) {
        super(roomDatabase);
        this.variant = variant;
    }

    public final void bindCategoryRemoteKey(SupportSQLiteStatement statement, CategoryRemoteKey entity) {
        switch (this.variant) {
            case 0:
                // The delete has a single placeholder, the sort value in its WHERE clause.
                statement.bindString(1, entity.getSort());
                return;
            case 1:
                statement.bindString(1, entity.getSort());
                statement.bindLong(2, entity.getNextPage());
                statement.bindLong(3, entity.getRefreshTime());
                // Placeholder 4 feeds the WHERE clause with the same sort as placeholder 1. The
                // row is therefore found by the entity's current sort and keeps that value, and an
                // entity whose sort has no row in the table updates nothing.
                statement.bindString(4, entity.getSort());
                return;
            default:
                statement.bindString(1, entity.getSort());
                statement.bindLong(2, entity.getNextPage());
                statement.bindLong(3, entity.getRefreshTime());
                statement.bindString(4, entity.getSort());
                return;
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement what, Object from) {
        switch (this.variant) {
            case 0:
                bindCategoryRemoteKey(what, (CategoryRemoteKey) from);
                break;
            case 1:
                bindCategoryRemoteKey(what, (CategoryRemoteKey) from);
                break;
            default:
                bindCategoryRemoteKey(what, (CategoryRemoteKey) from);
                break;
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `category_remote_keys` WHERE `sort` = ?";
            case 1:
                return "UPDATE OR ABORT `category_remote_keys` SET `sort` = ?,`nextPage` = ?,`refreshTime` = ? WHERE `sort` = ?";
            default:
                return "UPDATE `category_remote_keys` SET `sort` = ?,`nextPage` = ?,`refreshTime` = ? WHERE `sort` = ?";
        }
    }
}
