/*
 * A Room insertion adapter for the wallpaper table. createQuery picks the SQL by kind, and bind
 * fills its sixteen placeholders from a WallpaperEntity in the column order the SQL lists.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WallpaperInsertAdapter2 extends androidx.room.EntityInsertionAdapter {
   // 0 skips rows that conflict, any other value inserts them plainly.
   public final int kind;

   public WallpaperInsertAdapter2(androidx.room.RoomDatabase db, int kind) {
      super(db);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      switch (kind) {
         case 0:
            // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 stores NULL in
            // the id column rather than 0; any other id is stored as is.
            return "INSERT OR IGNORE INTO `wallpaper` (`categoryName`,`downloads`,`featured`,`mime`,`name`,`resolution`,`resourceUrl`,`size`,`tags`,`thumbUrl`,`updated`,`views`,`isFavorite`,`id`,`lastModifiedTime`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
         default:
            return "INSERT INTO `wallpaper` (`categoryName`,`downloads`,`featured`,`mime`,`name`,`resolution`,`resourceUrl`,`size`,`tags`,`thumbUrl`,`updated`,`views`,`isFavorite`,`id`,`lastModifiedTime`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      bind(statement, (WallpaperEntity) entity);
   }

   /**
    * Index i binds the i-th column of the query, so a column added to createQuery needs a matching
    * bind here. isFavorite becomes 1 or 0, and the id at index 14 goes through nullif.
    */
   public final void bind(SupportSQLiteStatement statement, WallpaperEntity entity) {
      statement.bindString(1, entity.getCategoryName());
      statement.bindLong(2, (long)entity.getDownloads());
      statement.bindLong(3, (long)entity.getFeatured());
      statement.bindString(4, entity.getMime());
      statement.bindString(5, entity.getName());
      statement.bindString(6, entity.getResolution());
      statement.bindString(7, entity.getResourceUrl());
      statement.bindString(8, entity.getSize());
      statement.bindString(9, entity.getTags());
      statement.bindString(10, entity.getThumbUrl());
      statement.bindLong(11, entity.getUpdated());
      statement.bindLong(12, (long)entity.getViews());
      statement.bindLong(13, entity.isFavorite() ? 1L : 0L);
      statement.bindLong(14, entity.getId());
      statement.bindLong(15, entity.getLastModifiedTime());
      statement.bindLong(16, entity.getCreatedTime());
   }
}
