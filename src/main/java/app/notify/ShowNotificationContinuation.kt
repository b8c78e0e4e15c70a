/*
 * Forwards an FCM notification unchanged to showNotification through a module-internal suspend
 * entry point.
 */
package app.notify

import com.solvevio.live.wallpaper4k.core.notify.FcmService
import com.google.firebase.messaging.RemoteMessage

internal suspend fun showNotificationContinuation(
    service: FcmService,
    notification: RemoteMessage.Notification
) {
    showNotification(service, notification)
}
