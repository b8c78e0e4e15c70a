package com.solvevio.live.wallpaper4k.app

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import com.solvevio.live.wallpaper4k.apistub.WallpaperApiServer
import com.solvevio.live.wallpaper4k.phone.loadNativeGraphics
import datastore.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Drives the app as a user would, through MainActivity as the manifest wires it (WallpaperApp, its
 * component and initializers), against the wallpaper API stand-in started for the class. The screen is
 * read and tapped through Compose semantics, as the start command does. Each test starts as a first
 * start: the preferences file, kept by the process from test to test, is cleared.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppScreen {
    private val roots = mutableListOf<ViewRootForTest>()
    var controller: ActivityController<MainActivity>? = null

    @Before
    fun captureComposeRoots() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        // Frames come as the clock runs, as on a phone, so an endless view animation (the premium
        // screen's pulse) doesn't keep Robolectric's idling busy forever.
        ShadowChoreographer.setPaused(true)
        loadNativeGraphics()
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        // Frames and dispatches still asked for run now: Robolectric drops the main looper's queue after
        // the test, and Choreographer and Compose's main dispatcher, kept for the next test, would wait for them.
        settle(500)
        ViewRootForTest.onViewCreatedCallback = null
    }

    /**
     * Waits (up to 45 s of real time, for a loaded machine: the app's background work runs on real
     * threads) for [expected] to show.
     */
    fun awaitTexts(vararg expected: String) {
        val deadline = System.currentTimeMillis() + 45_000
        while (!texts().containsAll(expected.toList()) && System.currentTimeMillis() < deadline) settle(160)
        assertTrue(texts().toString(), texts().containsAll(expected.toList()))
    }

    fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle(1500)
    }

    /** A first start taken through language and onboarding to home. */
    fun startHome() {
        start()
        passLanguageAndOnboarding()
    }

    fun passLanguageAndOnboarding() {
        awaitTexts("Español")
        tap("Español")
        tap("Done")
        awaitTexts("Next")
        tap("Next")
        tap("Next")
        tap("Get Started")
    }

    fun restart() {
        controller?.pause()?.stop()?.destroy()
        settle(100)
        roots.clear()
        start()
    }

    /** Lets the clock run in frame steps; Robolectric draws nothing, so Compose is laid out here. */
    fun settle(millis: Long) {
        var left = millis
        while (left > 0) {
            Thread.sleep(5)
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            roots.filter { it.view.isAttachedToWindow && it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
            left -= 16
        }
    }

    fun nodes(): List<SemanticsNode> =
        roots.filter { it.view.isAttachedToWindow }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    fun tap(text: String) {
        var node: SemanticsNode? = nodes().first { text in it.texts() }
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        checkNotNull(node) { "nothing to tap: $text" }.config[SemanticsActions.OnClick].action!!.invoke()
        settle(1500)
    }

    /** Types [text] into the screen's text field and sends the keyboard's action, as the start command's `type` does. */
    fun type(text: String) {
        val field = nodes().first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        field.config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke()
        settle(1500)
    }

    companion object {
        private lateinit var server: WallpaperApiServer

        /** The API stand-in's address. */
        val apiUrl get() = server.baseUrl()

        @BeforeClass
        @JvmStatic
        fun startApi() {
            server = WallpaperApiServer.start(0)
            System.setProperty("wallpaper.api.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopApi() {
            server.stop()
        }
    }
}
