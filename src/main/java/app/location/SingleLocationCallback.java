/*
 * One-shot LocationCallback that completes its task with the first location it is given and then
 * unregisters itself from the client.
 */
package app.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SingleLocationCallback extends LocationCallback {
    public final FusedLocationProviderClient client;
    public final TaskCompletionSource source;

    public SingleLocationCallback(FusedLocationProviderClient fusedLocationProviderClient, TaskCompletionSource taskCompletionSource) {
        this.client = fusedLocationProviderClient;
        this.source = taskCompletionSource;
    }

    /**
     * Availability changes are ignored; only an actual result completes the task.
     */
    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        // trySetResult keeps any result that arrives before removal finishes from throwing; only
        // the first one is kept.
        this.source.trySetResult(locationResult.getLastLocation());
        // Removing itself stops further updates once the task has its location.
        this.client.removeLocationUpdates(this);
    }
}
