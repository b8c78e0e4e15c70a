package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * The app's shared static helpers; here the cursor column lookup of Room's generated code.
 */
public final class ComposeLayoutHelper {
    private ComposeLayoutHelper() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
