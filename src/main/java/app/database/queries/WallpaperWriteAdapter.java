/*
 * Supplies Room with the DELETE or UPDATE statement for a wallpaper row matched by id and binds a
 * WallpaperEntity into it. The mode chooses the SQL text in createQuery and the bind list in
 * writeWallpaper, so the two switches must stay in step: the delete takes one value and each
 * update takes seventeen.
 */
package app.database.queries;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WallpaperWriteAdapter extends EntityDeletionOrUpdateAdapter {
	// 0 deletes, 1 updates with OR ABORT, any other value updates plainly.
	public final int mode;

	public WallpaperWriteAdapter(RoomDatabase db, int mode) {
		super(db);
		this.mode = mode;
	}

	@Override // androidx.room.l_2
	public final String createQuery() {
		switch (this.mode) {
			case 0:
				// Only the id is bound, so the entity's other fields have no effect on which row
				// is removed.
				return "DELETE FROM `wallpaper` WHERE `id` = ?";
			case 1:
				// SQLite's default conflict action is already ABORT, so this form and the plain
				// UPDATE below react alike to a broken constraint. Either way, SQLite undoes only
				// the current statement's changes.
				return "UPDATE OR ABORT `wallpaper` SET `categoryName` = ?,`downloads` = ?,`featured` = ?,`mime` = ?,`name` = ?,`resolution` = ?,`resourceUrl` = ?,`size` = ?,`tags` = ?,`thumbUrl` = ?,`updated` = ?,`views` = ?,`isFavorite` = ?,`id` = ?,`lastModifiedTime` = ?,`createdTime` = ? WHERE `id` = ?";
			default:
				return "UPDATE `wallpaper` SET `categoryName` = ?,`downloads` = ?,`featured` = ?,`mime` = ?,`name` = ?,`resolution` = ?,`resourceUrl` = ?,`size` = ?,`tags` = ?,`thumbUrl` = ?,`updated` = ?,`views` = ?,`isFavorite` = ?,`id` = ?,`lastModifiedTime` = ?,`createdTime` = ? WHERE `id` = ?";
		}
	}

	@Override // androidx.room.l_2
	public final void bind(SupportSQLiteStatement statement, Object entity) {
		WallpaperEntity wallpaperEntity = (WallpaperEntity) entity;
		switch (this.mode) {
			case 0:
				writeWallpaper(statement, wallpaperEntity);
				return;
			case 1:
				writeWallpaper(statement, wallpaperEntity);
				return;
			default:
				writeWallpaper(statement, wallpaperEntity);
				return;
		}
	}

	/**
	 * Positions are 1-based and follow the SET list: 1 to 16 fill the columns and 17 fills WHERE
	 * `id` = ?. The id is bound at both 14 and 17 from the same getter, so an update rewrites the
	 * row in place and cannot change its id.
	 */
	public final void writeWallpaper(SupportSQLiteStatement statement, WallpaperEntity entity) {
		switch (this.mode) {
			case 0:
				statement.bindLong(1, entity.getId());
				return;
			case 1:
				statement.bindString(1, entity.getCategoryName());
				statement.bindLong(2, entity.getDownloads());
				statement.bindLong(3, entity.getFeatured());
				statement.bindString(4, entity.getMime());
				statement.bindString(5, entity.getName());
				statement.bindString(6, entity.getResolution());
				statement.bindString(7, entity.getResourceUrl());
				statement.bindString(8, entity.getSize());
				statement.bindString(9, entity.getTags());
				statement.bindString(10, entity.getThumbUrl());
				statement.bindLong(11, entity.getUpdated());
				statement.bindLong(12, entity.getViews());
				// true binds 1 and false binds 0. WallpaperQueryTask2 reads this back by treating
				// any nonzero value as true.
				statement.bindLong(13, entity.isFavorite() ? 1L : 0L);
				statement.bindLong(14, entity.getId());
				statement.bindLong(15, entity.getLastModifiedTime());
				statement.bindLong(16, entity.getCreatedTime());
				statement.bindLong(17, entity.getId());
				return;
			default:
				statement.bindString(1, entity.getCategoryName());
				statement.bindLong(2, entity.getDownloads());
				statement.bindLong(3, entity.getFeatured());
				statement.bindString(4, entity.getMime());
				statement.bindString(5, entity.getName());
				statement.bindString(6, entity.getResolution());
				statement.bindString(7, entity.getResourceUrl());
				statement.bindString(8, entity.getSize());
				statement.bindString(9, entity.getTags());
				statement.bindString(10, entity.getThumbUrl());
				statement.bindLong(11, entity.getUpdated());
				statement.bindLong(12, entity.getViews());
				statement.bindLong(13, entity.isFavorite() ? 1L : 0L);
				statement.bindLong(14, entity.getId());
				statement.bindLong(15, entity.getLastModifiedTime());
				statement.bindLong(16, entity.getCreatedTime());
				statement.bindLong(17, entity.getId());
				return;
		}
	}
}
