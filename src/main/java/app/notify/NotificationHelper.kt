/*
 * Turns a Firebase notification into a posted system notification. showNotification makes sure the
 * high-importance channel exists on Android O and later. It then builds the notification and has
 * loadLargeIcon attach the image, before setting the tap intent and text and posting it under a
 * fixed id.
 */
package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.app.MainActivity
import com.solvevio.live.wallpaper4k.core.notify.FcmService
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Suspends while the bitmap loads on the IO dispatcher; a null result leaves the builder
 * unchanged, so the notification gets no picture style.
 */
suspend fun loadLargeIcon(builder: NotificationCompat.Builder, imageUrl: String): NotificationCompat.Builder {
    val bitmap = withContext(Dispatchers.IO) { BitmapLoader(imageUrl) }
    if (bitmap != null) {
        val bigPicStyle = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
        builder.setStyle(bigPicStyle)
    }
    return builder
}

suspend fun showNotification(context: FcmService, notification: RemoteMessage.Notification) {
    val channelId = "anime_wallpapers_firebase_notify"
    val channelName = "wifi hotspot notification channel $channelId"
    val importance = NotificationManager.IMPORTANCE_HIGH

    // Channels exist only from API 26, and the lookup first means repeated messages create the
    // channel just once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        var notificationChannel = notificationManager?.let { it.getNotificationChannel(channelId) }
        if (notificationManager != null && notificationChannel == null) {
            val channel = NotificationChannel(channelId, channelName, importance)
            notificationManager.createNotificationChannel(channel)
        }
    }

    // Without a NotificationManager nothing can be posted, so the function returns silently.
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return

    val builder = NotificationCompat.Builder(context, channelId)
    builder.setSmallIcon(R.drawable.ic_notification_icon)
    
    // big picture
    val largeIconUrl = notification.imageUrl.toString()

    // The caller suspends here until the image load finishes.
    val builderWithImage = loadLargeIcon(builder, largeIconUrl)
    val intent = Intent(context, MainActivity::class.java)
    // Tapping opens MainActivity in a fresh task, clearing the app's existing activities.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    // The fixed request code with FLAG_UPDATE_CURRENT reuses and refreshes one PendingIntent
    // across notifications.
    val builderWithPendingIntent = builderWithImage.setContentIntent(
        PendingIntent.getActivity(
            context,
            13579,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    )

    builderWithPendingIntent.setContentTitle(notification.title)
    builderWithPendingIntent.setContentText(notification.body)
    builderWithPendingIntent.setPriority(NotificationCompat.PRIORITY_HIGH)
    builderWithPendingIntent.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
    builderWithPendingIntent.setAutoCancel(true)
    builderWithPendingIntent.setOngoing(false)

    val builtNotification = builderWithPendingIntent.build()
    // The id is constant, so each new message replaces the previous notification instead of
    // stacking.
    notificationManager.notify(12468, builtNotification)
    Timber.d("notification show ${System.currentTimeMillis()}")
}
