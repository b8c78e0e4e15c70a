/*
 * Combines three unrelated deferred actions in one class, and each interface method reads the
 * shared target, payload, extra and timeOffset fields as different types. As a guard critical
 * section, it records a failed batch in an Uploader's event store and sets the context's next call
 * time. As a DeferredScheduler, it schedules a Runnable or Callable on a SchedulerHolder's
 * executor after a delay. As a Deferred handler, it prepares a Crashlytics native session. The
 * constructor used must match the method called, or the casts throw ClassCastException.
 */
package upload.jobs;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.util.TaggedAdapter;

import scheduling.DeferredScheduler;
import scheduling.ScheduledRunnable;
import scheduling.SchedulerHolder;

import tasks.ScheduledCall;

public final class UploadTask implements SynchronizationGuard.CriticalSection, DeferredScheduler, Deferred.DeferredHandler {
    // Selects the scheduling variant: 1 schedules a Runnable, others a Callable
    public final int kind;
    /**
     * The Uploader for execute, the SchedulerHolder for schedule, or the session id String for
     * handle.
     */
    public final Object target;
    /**
     * The failed event batch, the Runnable or Callable to schedule, or the second String passed to
     * prepareNativeSession.
     */
    public final Object payload;
    /**
     * The TransportContext, the TimeUnit for the delay, or the StaticSessionData.
     */
    public final Object extra;
    /**
     * The back-off added to the clock in execute, the delay in schedule, or the long passed to
     * prepareNativeSession.
     */
    public final long timeOffset;

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Valid only for the five-argument constructor with a String target, a String payload and
        // StaticSessionData as extra.
        String str = (String) this.target;
        long j = this.timeOffset;
        ((CrashlyticsNativeComponent) provider.get()).prepareNativeSession(str, (String) this.payload, j, (StaticSessionData) this.extra);
    }

    @Override // scheduling.DeferredScheduler
    public final ScheduledFuture schedule(TaggedAdapter taggedAdapter) {
        long j;
        Object obj;
        Object obj2;
        int i = this.kind;
        SchedulerHolder schedulerHolder = (SchedulerHolder) this.target;
        j = this.timeOffset;
        obj = this.extra;
        obj2 = this.payload;
        // Kind 1 wraps the Runnable in a ScheduledRunnable; every other kind wraps a Callable in a
        // ScheduledCall.
        switch (i) {
            case 1:
                schedulerHolder.getClass();
                ScheduledRunnable scheduledRunnable = new ScheduledRunnable(schedulerHolder, (Runnable) obj2, taggedAdapter, 1);
                // The delay j is measured in the TimeUnit held in extra; for example, 500 with
                // MILLISECONDS waits half a second.
                return schedulerHolder.executor.schedule(scheduledRunnable, j, (TimeUnit) obj);
            default:
                schedulerHolder.getClass();
                ScheduledCall scheduledCall = new ScheduledCall(3, schedulerHolder, (Callable) obj2, taggedAdapter);
                return schedulerHolder.executor.schedule(scheduledCall, j, (TimeUnit) obj);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.target;
        Iterable iterable = (Iterable) this.payload;
        TransportContext transportContext = (TransportContext) this.extra;
        // The failure record and the new next call time are both written within this one critical
        // section.
        uploader.eventStore.recordFailure(iterable);
        // Next call time = current clock time + offset; for example, a clock time of 10000 with an
        // offset of 30000 gives 40000.
        uploader.eventStore.recordNextCallTime(transportContext, uploader.clock.getTime() + this.timeOffset);
        return null;
    }

    /**
     * Constructor for the execute path; it fixes kind at 0.
     */
    public UploadTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        this.kind = 0;
        this.target = uploader;
        this.payload = iterable;
        this.extra = transportContext;
        this.timeOffset = j;
    }

    /**
     * General constructor; timeOffset comes third and extra fourth, unlike the order of the
     * fields.
     */
    public UploadTask(Object obj, Object obj2, long j, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
        this.timeOffset = j;
        this.extra = obj3;
    }
}
