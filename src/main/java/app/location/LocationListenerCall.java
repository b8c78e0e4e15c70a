/*
 * RemoteCall that passes a held listener's key to the client together with a kind-0 status
 * callback, so the task completes with TRUE or fails with the reported status.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationListenerCall extends ListenerRemoteCall {
    public final ListenerHolder holder;

    /**
     * The client argument is accepted but not stored.
     */
    public LocationListenerCall(FusedLocationProviderClient fusedLocationProviderClient, ListenerHolder listenerHolder) {
        this.holder = listenerHolder;
        this.enabled = true;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) {
        zzaz zzazVar = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // When enabled is false nothing is sent and this call never completes the task.
        if (this.enabled) {
            LocationStatusCallback locationStatusCallback = new LocationStatusCallback(taskCompletionSource, 0);
            try {
                ListenerHolder.ListenerKey listenerKey = this.holder.getListenerKey();
                // A null key means nothing is sent, and the task stays pending.
                if (listenerKey != null) {
                    zzazVar.zzH(listenerKey, locationStatusCallback);
                }
            } catch (RuntimeException e) {
                // A RuntimeException from the key lookup or the client call fails the task;
                // trySetException does nothing if the task has already finished.
                taskCompletionSource.trySetException(e);
            }
        }
    }
}
