/*
 * Handles the reply to an install request: it records the returned response, completes the
 * caller's task and decides whether the status listener stays registered. The shared
 * AtomicReference is how the response leaves this callback, since the task itself is completed
 * with a null result.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallStatusRegistration extends zaa {
    public final zay client;
    public final InstallStatusListener listener;
    public final AtomicReference responseRef;
    public final TaskCompletionSource taskSource;

    public InstallStatusRegistration(zay zay, AtomicReference atomicReference, TaskCompletionSource taskCompletionSource, InstallStatusListener installStatusListener) {
        this.client = zay;
        this.responseRef = atomicReference;
        this.taskSource = taskCompletionSource;
        this.listener = installStatusListener;
    }

    @Override
    public final void zad(Status status, ModuleInstallResponse moduleInstallResponse) {
        // A null response leaves any earlier value in the reference in place.
        if (moduleInstallResponse != null) {
            responseRef.set(moduleInstallResponse);
        }
        // The response is stored before the task completes, so code reacting to completion can
        // already read the reference.
        TaskUtil.trySetResultOrApiException(status, null, taskSource);
        // Trace: success with a null response returns and keeps the listener; success where zaa()
        // is true, or any failed status, falls through to unregister.
        if (status.isSuccess() && (moduleInstallResponse == null || !moduleInstallResponse.zaa())) {
            return;
        }
        // The listener is no longer needed once the request failed or the install is complete.
        ListenerHolder.ListenerKey listenerKey = ListenerHolders.createListenerKey(listener, "InstallStatusListener");
        client.doUnregisterEventListener(listenerKey, 27306);
    }
}
