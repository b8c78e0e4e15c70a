package transactions;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The app's shared static helpers; here Room's suspending transaction.
 */
public final class AdSlot {
    private AdSlot() {
    }

    public static Object runTransaction(RoomDatabase db, Function1 block, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }
}
