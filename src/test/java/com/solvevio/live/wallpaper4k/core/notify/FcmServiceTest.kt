/*
 * Checks that a push message delivered to FcmService as a MESSAGING_EVENT intent posts a
 * notification that carries the message's title and body and opens MainActivity when tapped.
 * deliver builds and starts the service, then polls the notification manager while running the
 * main looper. The test then reads the posted notification through Robolectric shadows.
 */
package com.solvevio.live.wallpaper4k.core.notify

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.solvevio.live.wallpaper4k.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {
    private val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each pair becomes a string extra on the intent, under keys such as gcm.notification.title.
     */
    private fun deliver(vararg extras: Pair<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(FcmService::class.java, intent).create().startCommand(0, 1)
        // The image is looked up off the main thread before the notification is posted.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            // The loop returns as soon as any notification exists, after at most 50 rounds of
            // about 20 ms each. If none appears, it ends quietly and single() fails in the test.
            if (shadowOf(manager).allNotifications.isNotEmpty()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun messageWithNotificationPostsOneThatOpensMainActivity() {
        deliver("gcm.notification.title" to "New wallpapers", "gcm.notification.body" to "Take a look")

        // single() also fails if more than one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New wallpapers", shadowOf(notification).contentTitle)
        assertEquals("Take a look", shadowOf(notification).contentText)
        // The saved intent is the one the tap sends, and its component's class name must be
        // MainActivity's.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
    }
}
