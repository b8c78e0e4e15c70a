package com.solvevio.live.wallpaper4k.core.notify;

import E8.q_2;

import F8.e_2;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import app.wallpaper.data2.g5_2;

import d9.b_2;

import h9.a_2;

import app.math.transform.f_2;

import java.util.Objects;

import messaging.BaseMessagingService;
import app.notify.ShowNotificationContinuation;

import z8.O_2;
import z8.s0_2;
import z8.z0_2;

/**
 * The scope is tied to the service instance, so launched work shares its job.
 */
public final class FcmService extends BaseMessagingService {
    public final E8.c_2 coroutineScope;

    public FcmService() {
        z0_2 job = f_2.h();
        e_2 defaultDispatcher = O_2.a;
        s0_2 mainDispatcher = q_2.a;
        // Only the main dispatcher and the job form the scope context.
        coroutineScope = b_2.b(f_2.p1(mainDispatcher, job));
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void handleIntent(Intent intent) {
        // The base handling runs first, so the logging below comes after the message has been
        // dispatched.
        super.handleIntent(intent);
        h9.b_2.a.f("FcmService_TAG");
        Objects.toString(intent != null ? intent.getExtras() : null);
        a_2.a();
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification notification;
        ShowNotificationContinuation notifier;
        g5_2.M(message, "message");
        super.onMessageReceived(message);
        h9.b_2.a.f("FcmService_TAG");
        a_2.a();
        // Messages without a notification payload end here and show nothing.
        if ((notification = message.getNotification()) != null) {
            notifier = new ShowNotificationContinuation(this, notification, null);
        } else {
            return;
        }
        // Showing the notification runs in the service scope, not on the caller's stack.
        f_2.a1(this.coroutineScope, null, null, notifier, 3);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        g5_2.M(token, "token");
        super.onNewToken(token);
        h9.b_2.a.f("FcmService_TAG");
        a_2.a();
    }
}
