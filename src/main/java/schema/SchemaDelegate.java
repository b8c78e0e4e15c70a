/*
 * Supplies RoomOpenHelper with the SQL for one schema. createAllTables builds it in a new file,
 * dropAllTables removes it, and onValidateSchema checks each expected name against sqlite_master.
 * onOpen starts the owning database's invalidation tracker. TABLES and VIEW drive both the drop
 * and the validation, so a table added to createAllTables must also be listed in TABLES, or it
 * will be neither dropped nor checked.
 */
package schema;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solvevio.live.wallpaper4k.core.database.DummyDatabase;
import com.solvevio.live.wallpaper4k.core.database.WallpaperRoomDatabase;

/**
 * The schema both databases share: six tables and the menu view. kind 1 serves DummyDatabase,
 * kind 2 WallpaperRoomDatabase. RoomOpenHelper runs the database callbacks itself, so onCreate
 * has nothing left to do.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Each name here must match a table created below, because validation looks names up one by
     * one and dropping loops over this array.
     */
    private static final String[] TABLES = {"collection", "wallpaper", "wallpaper_menu", "remote_keys", "category_remote_keys", "recent_search"};
    /**
     * Kept apart from TABLES because it needs DROP VIEW rather than DROP TABLE.
     */
    private static final String VIEW = "menu_with_wallpapers_view";

    public final RoomDatabase database;
    /**
     * onOpen casts database by this value: 1 means DummyDatabase, and any other value means
     * WallpaperRoomDatabase, so a mismatch throws ClassCastException on open.
     */
    public final int kind;

    /**
     * version goes to Room's Delegate, which compares it with the file's stored version to decide
     * whether a migration is needed.
     */
    public SchemaDelegate(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection` (`name` TEXT NOT NULL, `thumbUrl` TEXT NOT NULL, `totalWallpaper` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lastModifiedTime` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper` (`categoryName` TEXT NOT NULL, `downloads` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `mime` TEXT NOT NULL, `name` TEXT NOT NULL, `resolution` TEXT NOT NULL, `resourceUrl` TEXT NOT NULL, `size` TEXT NOT NULL, `tags` TEXT NOT NULL, `thumbUrl` TEXT NOT NULL, `updated` INTEGER NOT NULL, `views` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lastModifiedTime` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL)");
        // The composite key lets one wallpaper appear once for each combination of query order,
        // filter, category and keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_menu` (`filter` TEXT NOT NULL, `indexInPage` INTEGER NOT NULL, `page` INTEGER NOT NULL, `queryOrder` TEXT NOT NULL, `keyword` TEXT NOT NULL, `updated` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `wallpaperId` INTEGER NOT NULL, `lastModifiedTime` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, PRIMARY KEY(`wallpaperId`, `queryOrder`, `filter`, `categoryId`, `keyword`))");
        // Holds one row of paging state (next page, total, refresh time) for each keyword, menu,
        // category, filter and sort combination.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_keys` (`keyword` TEXT NOT NULL, `menu` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `filter` TEXT NOT NULL, `sort` TEXT NOT NULL, `nextPage` INTEGER NOT NULL, `total` INTEGER NOT NULL, `refreshTime` INTEGER NOT NULL, PRIMARY KEY(`keyword`, `menu`, `categoryId`, `filter`, `sort`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_remote_keys` (`sort` TEXT NOT NULL, `nextPage` INTEGER NOT NULL, `refreshTime` INTEGER NOT NULL, PRIMARY KEY(`sort`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`searchPhrase` TEXT NOT NULL, `totalResult` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`searchPhrase`))");
        // The view is created last because it joins the two tables above it. A wallpaper listed
        // under two menu rows comes out twice, each time with that row's filter and queryOrder.
        db.execSQL("CREATE VIEW `menu_with_wallpapers_view` AS SELECT w.*, wc.filter, wc.queryOrder FROM wallpaper_menu wc JOIN wallpaper w ON wc.wallpaperId = w.id");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // The view is dropped after its tables, and this order is fine because SQLite does not
        // block dropping a table that a view reads.
        db.execSQL("DROP VIEW IF EXISTS `" + VIEW + "`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The tracker watches the tables from now on, so Flow and paging readers see later writes.
        switch (kind) {
            case 1:
                ((DummyDatabase) database).initInvalidationTracker(db);
                // return keeps case 1 from falling through into the default cast.
                return;
            default:
                ((WallpaperRoomDatabase) database).initInvalidationTracker(db);
        }
    }

    /**
     * Checks that every table and the view exist; Room asks for this after a migration and when a
     * file carries no identity hash.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        String[] names = new String[TABLES.length + 1];
        System.arraycopy(TABLES, 0, names, 0, TABLES.length);
        // Gives seven names in all: the six tables, then the view.
        names[TABLES.length] = VIEW;
        for (String name : names) {
            // sqlite_master lists tables and views alike, so one query by name covers both.
            // try-with-resources closes the cursor even on the early return.
            try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE name = ?", new Object[]{name})) {
                // An empty result means the name is absent, and checking stops at the first
                // missing one.
                if (!cursor.moveToFirst()) {
                    return new RoomOpenHelper.ValidationResult(false, name + " is missing");
                }
            }
        }
        // Only existence is checked here; columns and types are not compared.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
