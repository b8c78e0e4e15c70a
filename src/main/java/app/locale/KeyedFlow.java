/*
 * Wraps a source flow and, on each collect, gives the downstream collector a KeyedCollector built
 * with the stored key and a variant number. Mode 0 maps to variant 0, and any other mode maps to
 * variant 1. If the source suspends, COROUTINE_SUSPENDED is passed through; otherwise collect
 * returns Unit.
 */
package app.locale;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class KeyedFlow implements Flow {
    public final Flow source;
    public final Preferences.Key key;
    public final int mode;

    public KeyedFlow(Flow flow, Preferences.Key preferenceKey, int mode) {
        this.mode = mode;
        this.source = flow;
        this.key = preferenceKey;
    }

    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object object = Unit.INSTANCE;
        Object result;
        // mode selects the collector variant
        switch(mode) {
            case 0:
                {
                    result = this.source.collect(new KeyedCollector(flowCollector, this.key, 0), continuation);
                    break;
                }
            // Any nonzero mode, such as 1 or 7, lands here and gets variant 1.
            default:
                {
                    result = this.source.collect(new KeyedCollector(flowCollector, this.key, 1), continuation);
                    break;
                }
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = object;
        }
        return result;
    }
}
