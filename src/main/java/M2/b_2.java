package M2;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The app's shared static helpers; here Room's suspending transaction and Navigation's navOptions.
 */
public final class b_2 {
    private b_2() {
    }

    public static Object q0(RoomDatabase db, Function1 block, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }

    /** navOptions(block): the options [block] builds. */
    public static NavOptions N(Function1 block) {
        return NavOptionsBuilderKt.navOptions(block);
    }
}
