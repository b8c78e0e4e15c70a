/*
 * Handles Firebase Cloud Messaging callbacks. Every callback is logged. Only a message that
 * carries a notification payload leads to further work: a ShowNotificationContinuation launched on
 * the coroutine scope built in the constructor. New registration tokens are logged and nothing
 * else is done with them.
 */
package com.solvevio.live.wallpaper4k.core.notify;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import app.wallpaper.data2.g5_2;

import timber.log.Timber;

import java.util.Objects;

import com.google.firebase.messaging.FirebaseMessagingService;
import app.notify.ShowNotificationContinuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class FcmService extends FirebaseMessagingService {
    public final CoroutineScope coroutineScope;

    public FcmService() {
        CompletableJob job = JobKt.Job((Job) null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The scope pairs the main dispatcher with a fresh Job, so each notification launched from
        // onMessageReceived runs on the main thread.
        coroutineScope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Timber's tag applies only to the next log call, so it is set again before each one.
        Timber.Forest.tag("FcmService_TAG");
        // Objects.toString yields "null" when there is no intent or no extras bundle, so a missing
        // one is logged rather than throwing.
        String extras = Objects.toString(intent != null ? intent.getExtras() : null);
        Timber.Forest.d("handleIntent: %s", extras);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification notification;
        ShowNotificationContinuation notifier;
        g5_2.M(message, "message");
        super.onMessageReceived(message);
        Timber.Forest.tag("FcmService_TAG");
        Timber.Forest.d("onMessageReceived");
        // Data-only messages have no Notification, so they return here after logging; only
        // notification messages reach the launch below.
        if ((notification = message.getNotification()) != null) {
            notifier = new ShowNotificationContinuation(this, notification, null);
        } else {
            return;
        }
        // The launch returns at once, and the notification is shown later on the main thread,
        // after this method has returned.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, notifier);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        g5_2.M(token, "token");
        super.onNewToken(token);
        Timber.Forest.tag("FcmService_TAG");
        Timber.Forest.d("onNewToken: %s", token);
    }
}
