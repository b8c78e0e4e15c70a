package j7;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import app.math.transform.BannerAdIds;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The app's shared static helpers; here launch, a result's failure check, rounding and a
 * lifecycle's coroutine scope.
 */
public final class f_2 {
    private f_2() {
    }

    public static Job a1(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BannerAdIds.launch(scope, context, start, block, defaults);
    }

    public static void B1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static LifecycleCoroutineScope E0(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static int t1(float value) {
        return MathKt.roundToInt(value);
    }
}
