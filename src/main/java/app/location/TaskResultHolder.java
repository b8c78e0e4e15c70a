/*
 * Turns a Status delivered through the BaseImplementation result path into the outcome of a Tasks
 * task.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHolder implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource source;

    public TaskResultHolder(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setFailedResult(Status status) {
        // setException throws if the task is already complete.
        ApiException apiException = new ApiException(status);
        this.source.setException(apiException);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setResult(Object obj) {
        Status status = (Status) obj;
        // A successful status completes the task with the null result value; any other status
        // fails it with an ApiException.
        TaskUtil.setResultOrApiException(status, null, this.source);
    }
}
