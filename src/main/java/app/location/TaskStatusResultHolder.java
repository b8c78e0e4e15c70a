/*
 * Like TaskResultHolder, turns a Status into the outcome of a Tasks task, but rejects a null
 * source up front and ignores a null failure status.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusResultHolder implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource source;

    public TaskStatusResultHolder(TaskCompletionSource taskCompletionSource) {
        // Throws NullPointerException at construction rather than when the first result arrives.
        Preconditions.checkNotNull(taskCompletionSource);
        this.source = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setFailedResult(Status status) {
        // A null failure status leaves the task pending instead of failing it.
        if (status == null) {
            return;
        }
        ApiException apiException = new ApiException(status);
        this.source.setException(apiException);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setResult(Object obj) {
        Status status = (Status) obj;
        // A successful status yields a null result; any other status becomes an ApiException.
        TaskUtil.setResultOrApiException(status, null, this.source);
    }
}
