/*
 * A suspend lambda state machine that makes one call to showNotificationContinuation for a service
 * and its notification. invoke copies it through create and starts invokeSuspend. label changes
 * from 0 to 1 before the call. If the call suspends and later resumes, the body then returns Unit
 * without calling it again.
 */
package app.notify;

import com.google.firebase.messaging.RemoteMessage;
import com.solvevio.live.wallpaper4k.core.notify.FcmService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launched from FcmService.onMessageReceived; shows the message's notification through
 * showNotificationContinuation, suspending while its image loads.
 */
public final class ShowNotificationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FcmService $service;
    public final RemoteMessage.Notification $notification;
    /**
     * 0 before the first run, 1 once the call has been started.
     */
    private int label;

    public ShowNotificationContinuation(FcmService service, RemoteMessage.Notification notification,
            Continuation continuation) {
        super(2, continuation);
        this.$service = service;
        this.$notification = notification;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new ShowNotificationContinuation(this.$service, this.$notification, completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ShowNotificationContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure passed in on resume, so an exception from the suspended call surfaces
        // here.
        ResultKt.throwOnFailure($result);
        if (this.label == 0) {
            this.label = 1;
            Object shown = ShowNotificationContinuationKt.showNotificationContinuation(this.$service, this.$notification, this);
            // COROUTINE_SUSPENDED tells the caller to wait; the resume comes back through this
            // method with label 1.
            if (shown == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return shown;
            }
        }
        return Unit.INSTANCE;
    }
}
