package app.math.transform;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * The app's shared static helpers; here the coroutine entry points of Room's generated code, and
 * kotlinx's Job, context sum and launch.
 */
public final class f_2 {
    private f_2() {
    }

    public static Flow b0(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable callable) {
        return CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable);
    }

    public static Object w0(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    public static Object x0(RoomDatabase db, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static Job a1(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BannerAdIds.launch(scope, context, start, block, defaults);
    }

    public static CompletableJob h() {
        return JobKt.Job((Job) null);
    }

    public static CoroutineContext p1(CoroutineContext context, CoroutineContext other) {
        return BannerAdIds.createContext(context, other);
    }

    /** lazy(initializer), synchronized */
    public static <T> Lazy<T> c1(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** listOf(*elements) */
    @SafeVarargs
    public static <T> java.util.List<T> e1(T... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
