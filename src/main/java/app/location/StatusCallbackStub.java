/*
 * IStatusCallback stub that turns the status it receives into a null result on success or an
 * ApiException, on the task it was built with.
 */
package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallbackStub extends IStatusCallback.Stub {
    public final TaskCompletionSource source;

    public StatusCallbackStub(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.api.internal.IStatusCallback
    public final void onResult(Status status) {
        // This fails the task for any unsuccessful status; no status is ignored.
        TaskUtil.setResultOrApiException(status, this.source);
    }
}
