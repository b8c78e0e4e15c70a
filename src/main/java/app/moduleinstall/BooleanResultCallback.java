/*
 * Bridges a status-only binder callback to a Tasks TaskCompletionSource, completing the task with
 * Boolean.TRUE whenever the reported Status succeeds.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanResultCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public BooleanResultCallback(TaskCompletionSource masterTaskCompletionSource) {
        this.taskSource = masterTaskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // A failed status fails the task with an ApiException instead, and the try form leaves an
        // already completed task untouched.
        TaskUtil.trySetResultOrApiException(status, Boolean.TRUE, taskSource);
    }
}
