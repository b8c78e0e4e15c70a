/*
 * Kind-1 status callback whose zzc hook calls completeWithNull on the stored callback.
 */
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationStatusCallbackWithAction extends LocationStatusCallback {
    public final TokenCallback callback;

    public LocationStatusCallbackWithAction(TaskCompletionSource taskCompletionSource, c4.i_2 tokenCallback) {
        // The one-argument superclass constructor fixes kind 1.
        super(taskCompletionSource);
        this.callback = tokenCallback;
    }

    @Override
    public final void zzc() {
        this.callback.completeWithNull();
    }
}
