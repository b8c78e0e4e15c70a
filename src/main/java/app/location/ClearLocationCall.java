/*
 * Stateless RemoteCall that takes the connected zzaz client and the caller's task, and passes the
 * client's zzK a kind-1 LocationStatusCallback, so the task completes when that callback reports a
 * status.
 */
package app.location;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClearLocationCall implements RemoteCall {
    /**
     * One shared instance is enough because accept keeps no state between calls.
     */
    public static final ClearLocationCall INSTANCE = new ClearLocationCall();

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) {
        zzaz zzazVar = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        zzazVar.zzK(new LocationStatusCallback(taskCompletionSource));
    }
}
