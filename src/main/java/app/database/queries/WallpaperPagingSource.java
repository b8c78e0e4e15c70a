/*
 * A Room paging source that turns each page's cursor into a list of WallpaperEntity, leaving the
 * LIMIT/OFFSET paging itself to LimitOffsetPagingSource. convertRows resolves every column index
 * by name before reading rows, so the entity does not depend on the column order of the query. The
 * two kind branches differ only in the order of those lookups and build identical entities.
 */
package app.database.queries;

import android.database.Cursor;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import java.util.ArrayList;

import helpers.ComposeLayoutHelper;
import androidx.room.paging.LimitOffsetPagingSource;

public final class WallpaperPagingSource extends LimitOffsetPagingSource {
   // Selects the generated query variant; variant 1 looks its columns up in another order.
   public final int kind;

   /**
    * query, db and tables go unchanged to the base class; kind is kept only for convertRows.
    */
   public WallpaperPagingSource(androidx.room.RoomSQLiteQuery query, androidx.room.RoomDatabase db, String[] tables, int kind) {
      super(query, db, tables);
      this.kind = kind;
   }

   @Override
   public final ArrayList convertRows(Cursor cursor) {
      switch (kind) {
         // Makes the same sixteen lookups as the default branch, starting with the three time
         // columns. Since each index is resolved by name, the order does not change the result.
         case 1: {
            int _cursorIndexOfUpdated = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "updated");
            int _cursorIndexOfLastModifiedTime = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "lastModifiedTime");
            int _cursorIndexOfCreatedTime = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "createdTime");
            int _cursorIndexOfCategoryName = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "categoryName");
            int _cursorIndexOfDownloads = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "downloads");
            int _cursorIndexOfFeatured = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "featured");
            int _cursorIndexOfMime = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "mime");
            int _cursorIndexOfName = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfResolution = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "resolution");
            int _cursorIndexOfResourceUrl = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "resourceUrl");
            int _cursorIndexOfSize = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "size");
            int _cursorIndexOfTags = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "tags");
            int _cursorIndexOfThumbUrl = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "thumbUrl");
            int _cursorIndexOfViews = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "views");
            int _cursorIndexOfIsFavorite = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "isFavorite");
            int _cursorIndexOfId = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "id");
            // Sized to the row count so the list need not grow while rows are added.
            ArrayList entities = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               // Constructor arguments follow the entity's field order, not the lookup order
               // above. isFavorite is true for any nonzero value, so a stored 2 reads as true, and
               // id, updated and both times are read as long.
               entities.add(new WallpaperEntity(cursor.getString(_cursorIndexOfCategoryName), cursor.getInt(_cursorIndexOfDownloads), cursor.getInt(_cursorIndexOfFeatured), cursor.getString(_cursorIndexOfMime), cursor.getString(_cursorIndexOfName), cursor.getString(_cursorIndexOfResolution), cursor.getString(_cursorIndexOfResourceUrl), cursor.getString(_cursorIndexOfSize), cursor.getString(_cursorIndexOfTags), cursor.getString(_cursorIndexOfThumbUrl), cursor.getLong(_cursorIndexOfUpdated), cursor.getInt(_cursorIndexOfViews), cursor.getInt(_cursorIndexOfIsFavorite) != 0, cursor.getLong(_cursorIndexOfId), cursor.getLong(_cursorIndexOfLastModifiedTime), cursor.getLong(_cursorIndexOfCreatedTime)));
            }

            return entities;
         }
         // Does the lookups in column order; this branch serves every kind except 1.
         default: {
            int _cursorIndexOfCategoryName = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "categoryName");
            int _cursorIndexOfDownloads = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "downloads");
            int _cursorIndexOfFeatured = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "featured");
            int _cursorIndexOfMime = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "mime");
            int _cursorIndexOfName = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfResolution = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "resolution");
            int _cursorIndexOfResourceUrl = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "resourceUrl");
            int _cursorIndexOfSize = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "size");
            int _cursorIndexOfTags = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "tags");
            int _cursorIndexOfThumbUrl = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "thumbUrl");
            int _cursorIndexOfUpdated = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "updated");
            int _cursorIndexOfViews = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "views");
            int _cursorIndexOfIsFavorite = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "isFavorite");
            int _cursorIndexOfId = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfLastModifiedTime = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "lastModifiedTime");
            int _cursorIndexOfCreatedTime = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "createdTime");
            ArrayList entities = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               // Uses the same mapping as kind 1: an isFavorite of 0 gives false, and 1 gives
               // true.
               entities.add(new WallpaperEntity(cursor.getString(_cursorIndexOfCategoryName), cursor.getInt(_cursorIndexOfDownloads), cursor.getInt(_cursorIndexOfFeatured), cursor.getString(_cursorIndexOfMime), cursor.getString(_cursorIndexOfName), cursor.getString(_cursorIndexOfResolution), cursor.getString(_cursorIndexOfResourceUrl), cursor.getString(_cursorIndexOfSize), cursor.getString(_cursorIndexOfTags), cursor.getString(_cursorIndexOfThumbUrl), cursor.getLong(_cursorIndexOfUpdated), cursor.getInt(_cursorIndexOfViews), cursor.getInt(_cursorIndexOfIsFavorite) != 0, cursor.getLong(_cursorIndexOfId), cursor.getLong(_cursorIndexOfLastModifiedTime), cursor.getLong(_cursorIndexOfCreatedTime)));
            }

            return entities;
         }
      }
   }
}
