/*
 * Static forwarding helpers that let Java code call Kotlin standard-library, coroutine and Room
 * coroutine functions, next to public ad unit strings and a view-model lookup. Most helpers hand
 * their arguments to one library call and return its result. launch first picks its defaults, and
 * runBlocking rethrows an interrupt. The public static banner fields are the class's only state.
 */
package app.math.transform;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

/**
 * The app's shared static helpers for enum entries, lists, results, lazies and coroutines, called
 * from the Java side of the app.
 */
public final class BannerAdIds {
    /**
     * Private, so the class serves only as a holder of static members.
     */
    private BannerAdIds() {
    }

    /**
     * The entries list is built over the given enum values array, in the array's order.
     */
    public static <E extends Enum<E>> EnumEntries<E> createEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /**
     * A fixed-size list backed by the array: set writes through to the array, and add or remove
     * throw.
     */
    public static <T> List<T> createList(T[] values) {
        return ArraysKt.asList(values);
    }

    /**
     * Combines two contexts; elements of other replace elements of context that have the same key.
     */
    public static CoroutineContext createContext(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /**
     * A Room flow that reruns callable whenever one of tableNames changes; inTransaction wraps
     * each run in a transaction.
     */
    public static Flow createFlow(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable callable) {
        return CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable);
    }

    /**
     * A SupervisorJob with no parent, so a failing child cancels neither its siblings nor this
     * job.
     */
    public static CompletableJob createSupervisorJob() {
        return SupervisorKt.SupervisorJob((Job) null);
    }

    /**
     * Always runs callable inside a transaction (the true argument), suspending until it finishes.
     */
    public static Object execute(RoomDatabase db, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /**
     * Runs outside a transaction; signal lets Room cancel the query when the coroutine is
     * cancelled.
     */
    public static Object executeCancellable(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /**
     * The same call as executeCancellable: no transaction, cancellable through signal.
     */
    public static Object executeQuery(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /**
     * Kotlin's launch with default arguments: bit 1 of defaults leaves out the context, bit 2 the
     * start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // Example: defaults 3 sets both bits and gives EmptyCoroutineContext and
        // CoroutineStart.DEFAULT whatever was passed; defaults 0 uses context and start as given.
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /**
     * An immutable list with exactly one element.
     */
    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * A list over the elements; an empty array gives the empty list.
     */
    public static <T> List<T> listOfArray(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * A mutable list to fill before handing it to buildList.
     */
    public static <E> List<E> createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    /**
     * Seals a list from createListBuilder: the returned list is read-only, and later writes to
     * builder throw.
     */
    public static <E> List<E> buildList(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    /**
     * A synchronized lazy: initializer runs at most once, on the first access to the value, even
     * across threads.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * Throws the exception held by a failure value from createFailure; any other value is ignored.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Wraps exception as a Result failure value that throwOnFailure later rethrows.
     */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * Closes closeable; when cause is non-null, an error from close is added to cause as
     * suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Kotlin's runBlocking; an interrupt is rethrown unchecked, as Kotlin callers see it. */
    public static <T> T runBlocking(CoroutineContext context, Function2 block) {
        // Blocks the calling thread until block and all its children finish.
        try {
            return (T) BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // sneakyThrow rethrows the checked InterruptedException unwrapped; its return type
            // only lets this be written as a throw statement.
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat this throw as unchecked; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps continuation with its context's interceptor, so resuming it goes through the
     * dispatcher rather than running inline.
     */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The banner ad units remote config names; the fetch sets them, the defaults stand until then. */
    public static String bannerRemoteOnboarding = "YOUR_BANNER_ONBOARDING_AD_UNIT_ID";
    /**
     * These are non-final, so any code can reassign them, and readers get the last value assigned.
     */
    public static String bannerRemoteHome = "YOUR_BANNER_HOME_AD_UNIT_ID";
    public static String bannerRemoteCategoryDetails = "YOUR_BANNER_CATEGORY_DETAILS_AD_UNIT_ID";
    public static String bannerRemoteSettings = "YOUR_BANNER_SETTINGS_AD_UNIT_ID";

    /** The onboarding banner's ad unit. */
    public static final String ONBOARD_BANNER = "ca-app-pub-0000000000000000/0000000000";

    /** The category detail banner's ad unit. */
    public static final String CATEGORY_DETAIL = "ca-app-pub-0000000000000000/0000000000";

    /** The view model of [modelClass] kept by [owner], made by [factory] with [extras] when there is none yet. */
    public static <VM extends androidx.lifecycle.ViewModel> VM viewModel(Class<VM> modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        // The provider returns the instance already stored in the owner's store for modelClass
        // when there is one, so repeated calls share it; composer is not used.
        return new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), factory, extras).get(modelClass);
    }
}
