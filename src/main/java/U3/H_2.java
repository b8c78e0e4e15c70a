package U3;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * The app's shared static helpers; here the cursor column lookup of Room's generated code.
 */
public final class H_2 {
    private H_2() {
    }

    public static int d0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
