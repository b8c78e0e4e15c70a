// Stand-in for the phone: boots the app's real Application and MainActivity under Robolectric, with the
// wallpaper API stand-in running, prints the texts on the screen and takes typed commands. It does the
// phone's part (screen, touch, back key, clock) and no more.
package com.solvevio.live.wallpaper4k.phone

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.solvevio.live.wallpaper4k.apistub.WallpaperApiServer
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** The start command: `main` starts the API stand-in, then runs [Session] under Robolectric. */
object Phone {
    /** The system property that points the app's Retrofit at the API (read by RetrofitModule). */
    const val API_URL_PROPERTY = "wallpaper.api.url"

    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val server = WallpaperApiServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.baseUrl())
        val result = try {
            JUnitCore.runClasses(Session::class.java)
        } finally {
            server.stop()
        }
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Session {
    private val roots = mutableListOf<ViewRootForTest>()
    private val activities = ArrayDeque<ActivityController<out Activity>>()
    private val main = Class.forName(System.getProperty("phone.activity", "com.solvevio.live.wallpaper4k.app.MainActivity"))
        .asSubclass(Activity::class.java)

    @Test
    fun run() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        // Frames come as the clock runs, as on a phone (an endless view animation would otherwise keep idling busy).
        ShadowChoreographer.setPaused(true)
        loadNativeGraphics()
        open(Robolectric.buildActivity(main).setup())
        val input = BufferedReader(InputStreamReader(System.`in`))
        printScreen()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val command = line.substringBefore(' ')
            val argument = line.substringAfter(' ', "")
            when (command) {
                "" -> {}
                "quit" -> break
                "tap" -> tap(argument)
                "type" -> type(argument)
                "back" -> back()
                "swipe" -> swipe(argument)
                "restart" -> restart()
                "wait" -> settle(argument.toLongOrNull() ?: 1000)
                "shot" -> shot(argument.ifEmpty { "screen.png" })
                else -> println("commands: tap TEXT | type TEXT | back | swipe up|down|left|right | restart | wait MS | shot FILE.png | quit")
            }
            if (command != "shot" && command != "") {
                settle(if (command == "wait") 0 else 1500)
                printScreen()
            }
            if (activities.isEmpty()) break
        }
        closeAll()
    }

    private fun closeAll() {
        while (activities.isNotEmpty()) activities.removeLast().pause().stop().destroy()
    }

    private val top get() = activities.last().get()

    private fun open(controller: ActivityController<out Activity>) {
        activities.addLast(controller)
        settle(1500)
    }

    /** Lets the clock run [millis] ms in frame-sized steps, giving real background threads time too. */
    private fun settle(millis: Long) {
        var left = millis
        do {
            Thread.sleep(5)
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            // The screen's frame: Robolectric draws nothing, and Compose measures and lays out on draw.
            roots.filter { it.view.isAttachedToWindow && it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
            followStartedActivities()
            left -= 16
        } while (left > 0)
    }

    /** Starts the app's own activities that the top one launched; prints the intents meant for other apps. */
    private fun followStartedActivities() {
        if (activities.isEmpty()) return
        val current = top
        val intent: Intent = shadowOf(current.application).nextStartedActivity ?: run {
            if (current.isFinishing) closeTop()
            return
        }
        val component = intent.component
        if (component != null && component.packageName == current.packageName) {
            val cls = Class.forName(component.className).asSubclass(Activity::class.java)
            activities.addLast(Robolectric.buildActivity(cls, intent).setup())
        } else {
            println("[intent for another app: $intent${intent.extras?.let { " extras=$it" } ?: ""}]")
        }
        if (current.isFinishing) closeTop(current)
    }

    private fun closeTop(activity: Activity = top) {
        val controller = activities.firstOrNull { it.get() === activity } ?: return
        activities.remove(controller)
        controller.pause().stop().destroy()
    }

    private fun back() {
        val activity = top
        if (activity is ComponentActivity) activity.onBackPressedDispatcher.onBackPressed() else activity.onBackPressed()
    }

    /** Closes the app's activities and opens [main] again in the same install, as a user opening the app a second time. */
    private fun restart() {
        closeAll()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        open(Robolectric.buildActivity(main).setup())
    }

    /** A finger drag across the middle of the top window, moving [direction] over 40% of it in 160 ms. */
    private fun swipe(direction: String) {
        val (dx, dy) = when (direction) {
            "up" -> 0f to -1f
            "down" -> 0f to 1f
            "left" -> -1f to 0f
            "right" -> 1f to 0f
            else -> return println("swipe up, down, left or right")
        }
        val window = liveRoots().lastOrNull()?.view?.rootView ?: top.window.decorView
        val (fromX, fromY) = window.width * (0.5f - 0.2f * dx) to window.height * (0.5f - 0.2f * dy)
        val downTime = SystemClock.uptimeMillis()
        fun touch(action: Int, fraction: Float) {
            val x = fromX + dx * window.width * 0.4f * fraction
            val y = fromY + dy * window.height * 0.4f * fraction
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..10) {
            settle(16)
            touch(MotionEvent.ACTION_MOVE, step / 10f)
        }
        touch(MotionEvent.ACTION_UP, 1f)
    }

    /** The top activity's windows (its own and its dialogs' and popups'). */
    private fun liveRoots() = roots.filter { it.view.isAttachedToWindow && it.view.isShown && it.view.activity() === top }

    private fun View.activity(): Activity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /** The nodes on screen: their bounds in the window, cut to it, are empty when none of them lies inside (a pager's other pages, a closed drawer). */
    private fun nodes(): List<SemanticsNode> = liveRoots()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { !it.boundsInWindow.isEmpty }

    private fun SemanticsNode.texts(): List<String> = buildList {
        config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
        config.getOrNull(SemanticsProperties.EditableText)?.let { add("[${it.text}]") }
        config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { add("($it)") }
    }

    private fun classicViews(): List<View> {
        val found = mutableListOf<View>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is ViewRootForTest) return
            found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        if (activities.isNotEmpty()) walk(top.window.decorView)
        return found
    }

    private fun printScreen() {
        if (activities.isEmpty()) return
        println("--- ${top.javaClass.simpleName} ---")
        nodes().map { it.texts() }.filter { it.isNotEmpty() }.forEach { println(it.joinToString(" ")) }
        classicViews().filterIsInstance<TextView>().filter { it.text.isNotEmpty() }.forEach { println(it.text) }
    }

    private fun tap(text: String) {
        val node = nodes().filter { node -> node.texts().any { it.contains(text, ignoreCase = true) } }
            .sortedBy { node -> if (node.texts().any { it.equals(text, ignoreCase = true) }) 0 else 1 }
            .firstNotNullOfOrNull { clickable(it) }
        if (node != null) {
            node.config[SemanticsActions.OnClick].action?.invoke()
            return
        }
        val view = classicViews().filterIsInstance<TextView>().firstOrNull { it.text.toString().contains(text, true) }
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        if (target != null) target.performClick() else println("nothing to tap: $text")
    }

    private fun clickable(node: SemanticsNode): SemanticsNode? {
        var current: SemanticsNode? = node
        while (current != null) {
            if (current.config.contains(SemanticsActions.OnClick)) return current
            current = current.parent
        }
        return null
    }

    private fun type(text: String) {
        val field = nodes().firstOrNull { it.config.contains(SemanticsActions.SetText) }
        if (field == null) {
            println("no text field")
            return
        }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        field.config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke()
    }

    private fun shot(name: String) {
        val view = top.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        val file = File(name).absoluteFile
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }
}
