/*
 * Runs one of two event-store operations for a transport context inside the uploader's
 * synchronization guard. With kind 0 it returns whether events are pending for the context; with
 * any other kind it returns the batch loaded for it.
 */
package upload.jobs;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    // 0: check for pending events, otherwise load a batch
    public final int kind;
    public final Uploader uploader;
    public final TransportContext context;

    /**
     * The int chooses the operation and is stored as kind.
     */
    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.kind = i;
        this.uploader = uploader;
        this.context = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        TransportContext transportContext = this.context;
        switch (this.kind) {
            case 0:
                // The result is boxed into a Boolean because execute returns Object.
                return Boolean.valueOf(this.uploader.eventStore.hasPendingEventsFor(transportContext));
            default:
                return this.uploader.eventStore.loadBatch(transportContext);
        }
    }
}
