/*
 * Runs a prepared RoomSQLiteQuery against the DAO's database and maps every row to a
 * RecentSearchEntity, returning them as an ArrayList from call. Column positions are looked up by
 * name before the loop, so the SELECT may list its columns in any order but must include all four.
 * Both kinds read rows identically. Kind 0 keeps the statement after reading, so call may run
 * repeatedly on the same instance until finalize releases it.
 */
package app.database.queries;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;


// ── Reads recent_search rows; kind 0 releases the statement on finalize, other kinds right after reading ──
public final class RecentSearchQuery
        implements Callable {

    public final int kind;

    public final RecentSearchDao_DummyDatabase_Impl dao;
    /**
     * Owned by this task once passed in. Exactly one of the two release paths, chosen by kind,
     * returns it to Room's pool.
     */
    public final RoomSQLiteQuery statement;

    public RecentSearchQuery(RecentSearchDao_DummyDatabase_Impl dao, RoomSQLiteQuery statement, int i) {
        this.kind = i;
        this.dao       = dao;
        this.statement = statement;
    }

    public final ArrayList queryAllRecent() {
        switch (this.kind) {
            case 0: {
                // The false argument tells DBUtil not to copy the cursor, and null passes no
                // cancellation signal. Rows are read straight from the open cursor until the
                // finally closes it.
                Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
                try {
                    // A missing column throws IllegalArgumentException here, before any row is
                    // read, so a SELECT that omits one fails instead of returning partial
                    // entities.
                    int col_searchPhrase = CursorUtil.getColumnIndexOrThrow(cursor, "searchPhrase");
                    int col_totalResult  = CursorUtil.getColumnIndexOrThrow(cursor, "totalResult");
                    int col_updated      = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                    int col_type         = CursorUtil.getColumnIndexOrThrow(cursor, "type");

                    // Sized to the row count so the list never grows while filling. Zero rows give
                    // an empty list, never null.
                    ArrayList<RecentSearchEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Argument order follows RecentSearchEntity's constructor: phrase,
                        // totalResult, updated, type. updated is read as a long and the other two
                        // numbers as ints.
                        result.add(new RecentSearchEntity(
                                cursor.getString(col_searchPhrase),
                                cursor.getInt   (col_totalResult),
                                cursor.getLong  (col_updated),
                                cursor.getInt   (col_type)
                        ));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            default: {
                final Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);

                ArrayList<RecentSearchEntity> result;
                try {
                    int _cursorIndexOfSearchPhrase = CursorUtil.getColumnIndexOrThrow(cursor, "searchPhrase");
                    int _cursorIndexOfTotalResult = CursorUtil.getColumnIndexOrThrow(cursor, "totalResult");
                    int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    result = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String _tmpSearchPhrase = cursor.getString(_cursorIndexOfSearchPhrase);
                        int _tmpTotalResult = cursor.getInt(_cursorIndexOfTotalResult);
                        long _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
                        int _tmpType = cursor.getInt(_cursorIndexOfType);
                        result.add(new RecentSearchEntity(_tmpSearchPhrase, _tmpTotalResult, _tmpUpdated, _tmpType));
                    }
                } finally {
                    cursor.close();
                    // Runs after close in the same finally, so the statement is released even when
                    // mapping a row throws.
                    this.statement.release();
                }

                return result;
            }
        }
    }

    @Override
    public final Object call() {
        // Both kinds go to queryAllRecent, which makes the only kind-dependent choice while
        // reading.
        switch (this.kind) {
            case 0:
                return queryAllRecent();
            default:
                return queryAllRecent();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                super.finalize();
        }
    }
}
