/*
 * Status callback that completes a task in one of two ways, fixed by the constructor used.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzah;
import com.google.android.gms.tasks.TaskCompletionSource;

public class LocationStatusCallback extends zzah {
    /**
     * The one-argument constructor sets kind 1; the two-argument constructor sets kind 0.
     */
    public final int kind;
    public final TaskCompletionSource source;

    public LocationStatusCallback(TaskCompletionSource source) {
        this.kind = 1;
        this.source = source;
    }

    @Override
    public final void zzb(zzaa zzaaVar) {
        switch (this.kind) {
            case 0:
                Status status = zzaaVar.getStatus();
                // A null status becomes an ApiException with status code 8. Code 0 maps to null,
                // meaning success. Any other code goes through ApiExceptionUtil.fromStatus.
                ApiException apiExceptionFromStatus = status == null ? new ApiException(new Status(8, "Got null status from location service")) : status.getStatusCode() == 0 ? null : ApiExceptionUtil.fromStatus(status);
                if (apiExceptionFromStatus == null) {
                    // Kind 0 completes with Boolean.TRUE on success; a later failure uses
                    // trySetException, which does nothing if the task is already complete.
                    this.source.setResult(Boolean.TRUE);
                    break;
                } else {
                    this.source.trySetException(apiExceptionFromStatus);
                    break;
                }
            default:
                TaskCompletionSource taskCompletionSource = this.source;
                // Kind 1 completes with a null result when the status is successful, or fails with
                // an ApiException built from the status.
                TaskUtil.setResultOrApiException(zzaaVar.getStatus(), taskCompletionSource);
                break;
        }
    }

    /**
     * Hook that does nothing here; LocationStatusCallbackWithAction overrides it.
     */
    public void zzc() {
    }

    /**
     * The int argument is ignored, so any value selects kind 0.
     */
    public LocationStatusCallback(TaskCompletionSource taskCompletionSource, int i) {
        this.kind = 0;
        this.source = taskCompletionSource;
    }
}
