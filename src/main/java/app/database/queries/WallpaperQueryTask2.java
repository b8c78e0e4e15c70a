/*
 * Runs a prepared Room query over the wallpaper table and turns cursor rows into WallpaperEntity
 * objects, as a Callable. In call(), kind 0 maps at most the first row to one entity or null, and
 * every other kind goes to queryEntities, which maps all rows into an ArrayList. Each path opens
 * the cursor with DBUtil.query and looks up all sixteen column positions by name before reading
 * any row. Each path also closes the cursor and releases the RoomSQLiteQuery in a finally block,
 * so call() is to run once per task.
 */
package app.database.queries;

import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import util.ComposeLayoutHelper;

public final class WallpaperQueryTask2 implements Callable {
	// 0 reads a single wallpaper, any other value reads a list of wallpapers.
	public final int kind;
	/**
	 * The DAO whose __db is the RoomDatabase that every read path queries.
	 */
	public final WallpaperDao_WallpaperRoomDatabase_Impl dao;
	/**
	 * The task owns this statement once it is passed in. Every path releases it in a finally
	 * block, whether the read succeeds or throws.
	 */
	public final RoomSQLiteQuery statement;

	/**
	 * Only stores the fields; no database work happens until call().
	 */
	public WallpaperQueryTask2(WallpaperDao_WallpaperRoomDatabase_Impl dao, RoomSQLiteQuery statement, int kind) {
		this.kind = kind;
		this.dao = dao;
		this.statement = statement;
	}

	/**
	 * Maps every row of the result to a WallpaperEntity, in cursor order. Cases 1, 2 and default
	 * run the same steps, so any kind, 0 included, yields a list here. The list is empty rather
	 * than null when no row matches.
	 */
	public final ArrayList queryEntities() {
		int kind = this.kind;
		RoomSQLiteQuery statement = this.statement;
		WallpaperDao_WallpaperRoomDatabase_Impl dao = this.dao;
		switch (kind) {
			case 1: {
				// The false argument tells DBUtil not to copy the cursor into memory first, and
				// the null cancellation signal means the read cannot be cancelled midway.
				Cursor query = DBUtil.query(dao.__db, statement, false, null);
				try {
					// Column positions are resolved once by name before the loop, so each row is
					// then read by index. They must come from the same cursor that the loop reads.
					int categoryNameIndex = ComposeLayoutHelper.columnIndexOf(query, "categoryName");
					int downloadsIndex = ComposeLayoutHelper.columnIndexOf(query, "downloads");
					int featuredIndex = ComposeLayoutHelper.columnIndexOf(query, "featured");
					int mimeIndex = ComposeLayoutHelper.columnIndexOf(query, "mime");
					int nameIndex = ComposeLayoutHelper.columnIndexOf(query, "name");
					int resolutionIndex = ComposeLayoutHelper.columnIndexOf(query, "resolution");
					int resourceUrlIndex = ComposeLayoutHelper.columnIndexOf(query, "resourceUrl");
					int sizeIndex = ComposeLayoutHelper.columnIndexOf(query, "size");
					int tagsIndex = ComposeLayoutHelper.columnIndexOf(query, "tags");
					int thumbUrlIndex = ComposeLayoutHelper.columnIndexOf(query, "thumbUrl");
					int updatedIndex = ComposeLayoutHelper.columnIndexOf(query, "updated");
					int viewsIndex = ComposeLayoutHelper.columnIndexOf(query, "views");
					int isFavoriteIndex = ComposeLayoutHelper.columnIndexOf(query, "isFavorite");
					int idIndex = ComposeLayoutHelper.columnIndexOf(query, "id");
					int lastModifiedTimeIndex = ComposeLayoutHelper.columnIndexOf(query, "lastModifiedTime");
					int createdTimeIndex = ComposeLayoutHelper.columnIndexOf(query, "createdTime");
					// The initial capacity equals the row count, so adding every row never makes
					// the list grow.
					ArrayList wallpapers = new ArrayList(query.getCount());
					// The cursor starts before the first row, so the first moveToNext lands on row
					// 0 and the loop stops after the last row. With no rows, the body never runs.
					while (query.moveToNext()) {
						String categoryName = query.getString(categoryNameIndex);
						int downloads = query.getInt(downloadsIndex);
						int featured = query.getInt(featuredIndex);
						String mime = query.getString(mimeIndex);
						String name = query.getString(nameIndex);
						String resolution = query.getString(resolutionIndex);
						String resourceUrl = query.getString(resourceUrlIndex);
						String size = query.getString(sizeIndex);
						String tags = query.getString(tagsIndex);
						String thumbUrl = query.getString(thumbUrlIndex);
						long updated = query.getLong(updatedIndex);
						int views = query.getInt(viewsIndex);
						// SQLite has no boolean type, so the integer column is mapped with nonzero
						// as true: a stored 1 reads as true and a stored 0 as false.
						boolean isFavorite = query.getInt(isFavoriteIndex) != 0;
						long id = query.getLong(idIndex);
						long lastModifiedTime = query.getLong(lastModifiedTimeIndex);
						long createdTime = query.getLong(createdTimeIndex);
						// The sixteen values are passed in the constructor's parameter order,
						// which matches the lookup order above. Swapping two arguments of the same
						// type, such as two String columns, would still compile but would mix up
						// the fields.
						WallpaperEntity wallpaperEntity = new WallpaperEntity(categoryName, downloads, featured, mime, name,
								resolution, resourceUrl, size, tags, thumbUrl, updated, views, isFavorite, id,
								lastModifiedTime, createdTime);
						wallpapers.add(wallpaperEntity);
					}
					return wallpapers;
				} finally {
					// Both calls run even when a getter or the constructor throws, so neither the
					// cursor nor the pooled statement is left open.
					query.close();
					// release hands the RoomSQLiteQuery back to Room's shared pool, so this task
					// must not use the statement again afterwards.
					statement.release();
				}
			}
			// Same steps as case 1.
			case 2: {
				Cursor query = DBUtil.query(dao.__db, statement, false, null);
				try {
					int categoryNameIndex = ComposeLayoutHelper.columnIndexOf(query, "categoryName");
					int downloadsIndex = ComposeLayoutHelper.columnIndexOf(query, "downloads");
					int featuredIndex = ComposeLayoutHelper.columnIndexOf(query, "featured");
					int mimeIndex = ComposeLayoutHelper.columnIndexOf(query, "mime");
					int nameIndex = ComposeLayoutHelper.columnIndexOf(query, "name");
					int resolutionIndex = ComposeLayoutHelper.columnIndexOf(query, "resolution");
					int resourceUrlIndex = ComposeLayoutHelper.columnIndexOf(query, "resourceUrl");
					int sizeIndex = ComposeLayoutHelper.columnIndexOf(query, "size");
					int tagsIndex = ComposeLayoutHelper.columnIndexOf(query, "tags");
					int thumbUrlIndex = ComposeLayoutHelper.columnIndexOf(query, "thumbUrl");
					int updatedIndex = ComposeLayoutHelper.columnIndexOf(query, "updated");
					int viewsIndex = ComposeLayoutHelper.columnIndexOf(query, "views");
					int isFavoriteIndex = ComposeLayoutHelper.columnIndexOf(query, "isFavorite");
					int idIndex = ComposeLayoutHelper.columnIndexOf(query, "id");
					int lastModifiedTimeIndex = ComposeLayoutHelper.columnIndexOf(query, "lastModifiedTime");
					int createdTimeIndex = ComposeLayoutHelper.columnIndexOf(query, "createdTime");
					ArrayList wallpapers = new ArrayList(query.getCount());
					while (query.moveToNext()) {
						String categoryName = query.getString(categoryNameIndex);
						int downloads = query.getInt(downloadsIndex);
						int featured = query.getInt(featuredIndex);
						String mime = query.getString(mimeIndex);
						String name = query.getString(nameIndex);
						String resolution = query.getString(resolutionIndex);
						String resourceUrl = query.getString(resourceUrlIndex);
						String size = query.getString(sizeIndex);
						String tags = query.getString(tagsIndex);
						String thumbUrl = query.getString(thumbUrlIndex);
						long updated = query.getLong(updatedIndex);
						int views = query.getInt(viewsIndex);
						boolean isFavorite = query.getInt(isFavoriteIndex) != 0;
						long id = query.getLong(idIndex);
						long lastModifiedTime = query.getLong(lastModifiedTimeIndex);
						long createdTime = query.getLong(createdTimeIndex);
						WallpaperEntity wallpaperEntity = new WallpaperEntity(categoryName, downloads, featured, mime,
								name, resolution, resourceUrl, size, tags, thumbUrl, updated, views, isFavorite, id,
								lastModifiedTime, createdTime);
						wallpapers.add(wallpaperEntity);
					}
					return wallpapers;
				} finally {
					query.close();
					statement.release();
				}
			}
			// Catches every kind other than 1 and 2, including 0 when this method is called
			// directly.
			default: {
				Cursor query = DBUtil.query(dao.__db, statement, false, null);
				try {
					int categoryNameIndex = ComposeLayoutHelper.columnIndexOf(query, "categoryName");
					int downloadsIndex = ComposeLayoutHelper.columnIndexOf(query, "downloads");
					int featuredIndex = ComposeLayoutHelper.columnIndexOf(query, "featured");
					int mimeIndex = ComposeLayoutHelper.columnIndexOf(query, "mime");
					int nameIndex = ComposeLayoutHelper.columnIndexOf(query, "name");
					int resolutionIndex = ComposeLayoutHelper.columnIndexOf(query, "resolution");
					int resourceUrlIndex = ComposeLayoutHelper.columnIndexOf(query, "resourceUrl");
					int sizeIndex = ComposeLayoutHelper.columnIndexOf(query, "size");
					int tagsIndex = ComposeLayoutHelper.columnIndexOf(query, "tags");
					int thumbUrlIndex = ComposeLayoutHelper.columnIndexOf(query, "thumbUrl");
					int updatedIndex = ComposeLayoutHelper.columnIndexOf(query, "updated");
					int viewsIndex = ComposeLayoutHelper.columnIndexOf(query, "views");
					int isFavoriteIndex = ComposeLayoutHelper.columnIndexOf(query, "isFavorite");
					int idIndex = ComposeLayoutHelper.columnIndexOf(query, "id");
					int lastModifiedTimeIndex = ComposeLayoutHelper.columnIndexOf(query, "lastModifiedTime");
					int createdTimeIndex = ComposeLayoutHelper.columnIndexOf(query, "createdTime");
					ArrayList wallpapers = new ArrayList(query.getCount());
					while (query.moveToNext()) {
						String categoryName = query.getString(categoryNameIndex);
						int downloads = query.getInt(downloadsIndex);
						int featured = query.getInt(featuredIndex);
						String mime = query.getString(mimeIndex);
						String name = query.getString(nameIndex);
						String resolution = query.getString(resolutionIndex);
						String resourceUrl = query.getString(resourceUrlIndex);
						String size = query.getString(sizeIndex);
						String tags = query.getString(tagsIndex);
						String thumbUrl = query.getString(thumbUrlIndex);
						long updated = query.getLong(updatedIndex);
						int views = query.getInt(viewsIndex);
						boolean isFavorite = query.getInt(isFavoriteIndex) != 0;
						long id = query.getLong(idIndex);
						long lastModifiedTime = query.getLong(lastModifiedTimeIndex);
						long createdTime = query.getLong(createdTimeIndex);
						WallpaperEntity wallpaperEntity = new WallpaperEntity(categoryName, downloads, featured, mime,
								name, resolution, resourceUrl, size, tags, thumbUrl, updated, views, isFavorite, id,
								lastModifiedTime, createdTime);
						wallpapers.add(wallpaperEntity);
					}
					return wallpapers;
				} finally {
					query.close();
					statement.release();
				}
			}
		}
	}

	/**
	 * Dispatches on kind. Kind 0 is handled inline because it returns a single entity or null
	 * rather than a list.
	 */
	@Override
	public final Object call() {
		int kind = this.kind;
		RoomSQLiteQuery statement = this.statement;
		WallpaperDao_WallpaperRoomDatabase_Impl dao = this.dao;
		switch (kind) {
			case 0:
				// Same cursor setup as in queryEntities: no in-memory copy and no cancellation
				// signal.
				Cursor query = DBUtil.query(dao.__db, statement, false, null);
				try {
					int categoryNameIndex = ComposeLayoutHelper.columnIndexOf(query, "categoryName");
					int downloadsIndex = ComposeLayoutHelper.columnIndexOf(query, "downloads");
					int featuredIndex = ComposeLayoutHelper.columnIndexOf(query, "featured");
					int mimeIndex = ComposeLayoutHelper.columnIndexOf(query, "mime");
					int nameIndex = ComposeLayoutHelper.columnIndexOf(query, "name");
					int resolutionIndex = ComposeLayoutHelper.columnIndexOf(query, "resolution");
					int resourceUrlIndex = ComposeLayoutHelper.columnIndexOf(query, "resourceUrl");
					int sizeIndex = ComposeLayoutHelper.columnIndexOf(query, "size");
					int tagsIndex = ComposeLayoutHelper.columnIndexOf(query, "tags");
					int thumbUrlIndex = ComposeLayoutHelper.columnIndexOf(query, "thumbUrl");
					int updatedIndex = ComposeLayoutHelper.columnIndexOf(query, "updated");
					int viewsIndex = ComposeLayoutHelper.columnIndexOf(query, "views");
					int isFavoriteIndex = ComposeLayoutHelper.columnIndexOf(query, "isFavorite");
					int idIndex = ComposeLayoutHelper.columnIndexOf(query, "id");
					int lastModifiedTimeIndex = ComposeLayoutHelper.columnIndexOf(query, "lastModifiedTime");
					int createdTimeIndex = ComposeLayoutHelper.columnIndexOf(query, "createdTime");
					// Stays null when the cursor has no rows, so kind 0 returns null for a query
					// with no matching wallpaper.
					WallpaperEntity wallpaperEntity = null;
					// moveToFirst reads only the first row and ignores any later rows. A query
					// matching several wallpapers therefore yields only the one the cursor orders
					// first.
					if (query.moveToFirst()) {
						// Uses the same field mapping as the list path, with any nonzero
						// isFavorite value becoming true.
						wallpaperEntity = new WallpaperEntity(query.getString(categoryNameIndex), query.getInt(downloadsIndex), query.getInt(featuredIndex), query.getString(mimeIndex), query.getString(nameIndex), query.getString(resolutionIndex), query.getString(resourceUrlIndex), query.getString(sizeIndex), query.getString(tagsIndex), query.getString(thumbUrlIndex), query.getLong(updatedIndex), query.getInt(viewsIndex), query.getInt(isFavoriteIndex) != 0, query.getLong(idIndex), query.getLong(lastModifiedTimeIndex), query.getLong(createdTimeIndex));
					}
					return wallpaperEntity;
				} finally {
					query.close();
					// The entity was already built before this runs, so releasing the statement
					// does not affect the returned value.
					statement.release();
				}
			// Kinds 1, 2 and any other value all return the ArrayList built by queryEntities,
			// typed here as Object.
			case 1:
				return queryEntities();
			case 2:
				return queryEntities();
			default:
				return queryEntities();
		}
	}
}
