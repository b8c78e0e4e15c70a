/*
 * Converts a LocationSettingsResult delivered through the BaseImplementation result path into the
 * outcome of a Tasks task.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationSettingsResultHolder implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource source;

    public LocationSettingsResultHolder(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setFailedResult(Status status) {
        ApiException apiException = new ApiException(status);
        this.source.setException(apiException);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setResult(Object obj) {
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) obj;
        Status status = locationSettingsResult.getStatus();
        // A successful status wraps the whole result in a LocationSettingsResponse. A failed
        // status that carries a resolution becomes a ResolvableApiException, so the caller can
        // start the resolution. Any other failure becomes a plain ApiException.
        if (status.isSuccess()) {
            this.source.setResult(new LocationSettingsResponse(locationSettingsResult));
        } else if (status.hasResolution()) {
            this.source.setException(new ResolvableApiException(status));
        } else {
            this.source.setException(new ApiException(status));
        }
    }
}
