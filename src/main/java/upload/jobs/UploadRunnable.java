/*
 * Runs one upload pass for a transport context on behalf of an Uploader and always calls the
 * completion Runnable afterwards. It first runs a CallbackAdapter section over the event store
 * under the guard, then checks connectivity. When connected, it hands off to logAndUpdateState
 * with the attempt number; otherwise it runs an UploadCall section. If either guarded section
 * throws SynchronizationException, the same context is rescheduled with the attempt count raised
 * by one.
 */
package upload.jobs;

import app.callbacks.CallbackAdapter;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

import calls.UploadCall;

public final class UploadRunnable implements Runnable {
    /**
     * The attempt number, passed to logAndUpdateState and used as the base for the retry count.
     */
    public final int attempt;
    public final TransportContext context;
    public final Runnable onDone;
    public final Uploader uploader;

    public UploadRunnable(Uploader uploader, TransportContext transportContext, int i, Runnable runnable) {
        this.uploader = uploader;
        this.context = transportContext;
        this.attempt = i;
        this.onDone = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TransportContext transportContext;
        int i;
        Runnable runnable;
        Uploader uploader = this.uploader;
        transportContext = this.context;
        i = this.attempt;
        runnable = this.onDone;
        SynchronizationGuard synchronizationGuard = uploader.guard;
        try {
            EventStore eventStore = uploader.eventStore;
            Objects.requireNonNull(eventStore);
            // This guarded event-store step runs before any network check, on both the connected
            // and the offline paths.
            synchronizationGuard.runCriticalSection(new CallbackAdapter(eventStore, 22));
            // A null NetworkInfo means there is no active network and is handled the same as a
            // disconnected one.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // The finally block still runs after this return, so onDone fires on the connected
                // path too.
                uploader.logAndUpdateState(transportContext, i);
                return;
            }
            synchronizationGuard.runCriticalSection(new UploadCall(uploader, transportContext, i, 2));
        } catch (SynchronizationException unused) {
            WorkScheduler workScheduler = uploader.workScheduler;
            // For example, attempt 2 that cannot enter the guard is rescheduled as attempt 3.
            int i2 = i + 1;
            workScheduler.schedule(transportContext, i2);
        } finally {
            // Runs on every exit (connected, offline, or rescheduled after an exception), so the
            // caller's completion signal always fires.
            runnable.run();
        }
    }
}
