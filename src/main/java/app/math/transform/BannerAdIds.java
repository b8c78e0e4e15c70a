package app.math.transform;

import java.io.Closeable;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The app's shared static helpers for enum entries, lists, results, lazies and coroutines, called
 * from the Java side of the app.
 */
public final class BannerAdIds {
    private BannerAdIds() {
    }

    public static <E extends Enum<E>> EnumEntries<E> createEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static <T> List<T> createList(T[] values) {
        return ArraysKt.asList(values);
    }

    public static <E> List<E> createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static <E> List<E> buildList(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Kotlin's runBlocking; an interrupt is rethrown unchecked, as Kotlin callers see it. */
    public static <T> T runBlocking(CoroutineContext context, Function2 block) {
        try {
            return (T) BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
