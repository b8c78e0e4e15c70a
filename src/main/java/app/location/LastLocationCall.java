/*
 * Stateless RemoteCall that completes the caller's task at once with whatever the client's zzA
 * returns.
 */
package app.location;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LastLocationCall implements RemoteCall {
    public static final LastLocationCall INSTANCE = new LastLocationCall();

    /**
     * setResult is not the try variant, so the task must not already be complete.
     */
    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) {
        ((TaskCompletionSource) obj2).setResult(((zzaz) obj).zzA());
    }
}
