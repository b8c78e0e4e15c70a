/*
 * Opens the wallpaper preview inside MainActivity by navigating the app's own NavHostController to
 * a PreviewRoute built from PreviewArgs. It then taps the page's buttons and checks what reaches
 * Android: the repository's favourite flag, the WallpaperManager bitmap, the live wallpaper
 * chooser intent, ids in DataStore and the MediaStore insert. The controller is taken from
 * Compose's slot table by reflection. Taps run a node's semantics OnClick action on the one page
 * whose bounds are not empty. Expected images are decoded from the stub host's files folder.
 */
package com.solvevio.live.wallpaper4k.app

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.navigation.NavHostController
import app.di.SingletonComponentImpl
import app.navigation.routes.PreviewArgs
import app.navigation.routes.PreviewRoute
import app.wallpaper.data.WallpaperRepository
import datastore.dataStore
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The preview through MainActivity: paging, setting a still or a live wallpaper, saving to the gallery. */
class PreviewScreenTest : AppScreen() {
    @Test
    fun thePagesAreTheListsWallpapersFromTheOneOpened() {
        // Popular is by views: Red Planet (5), then Yellow Burst (9); the second one is opened.
        openPreview(PreviewArgs(9, "popular", 1, "menu", 0L, ""))
        tapOnPage("Favorite")

        // The repository comes from the app's generated singleton component, so the test reads the
        // same instance the screen writes through.
        val repository = (RuntimeEnvironment.getApplication() as WallpaperApp).generatedComponent()
            .let { (it as SingletonComponentImpl).wallpaperRepository.get() as WallpaperRepository }
        // The favourite write is asynchronous. The flag is polled with 160 ms settles for up to
        // ten seconds, then asserted once more so that a timeout fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (!runBlocking { repository.findWallpaper(9)!!.isFavorite } && System.currentTimeMillis() < deadline) settle(160)
        assertTrue(runBlocking { repository.findWallpaper(9)!!.isFavorite })
    }

    @Test
    fun settingAStillWallpaperHandsItsImageToTheWallpaperManager() {
        openPreview(PreviewArgs(5, "popular", 0, "menu", 0L, ""))
        tapOnPage("Set Wallpaper")
        awaitTexts("Wallpaper applied")

        // The shadow keeps the bitmap set for FLAG_SYSTEM. It is copied to ARGB_8888 so that
        // sameAs, which also compares pixel config, matches it against the decoded file.
        val set = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(WallpaperManager.FLAG_SYSTEM)
        val image = image("wallpaper5.png")
        assertTrue(image.sameAs(set!!.copy(Bitmap.Config.ARGB_8888, false)))
    }

    @Test
    fun settingALiveWallpaperOpensTheChooserAndKeepsItsIdOnceSet() {
        openPreview(PreviewArgs(4, "live", 0, "menu", 0L, ""))
        tapOnPage("Set Wallpaper")

        val activity = controller!!.get()
        // A live wallpaper goes through the system chooser, started for a result, instead of
        // handing a bitmap to WallpaperManager.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.action)
        val component = chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java)
        assertEquals("com.solvevio.live.wallpaper4k.core.services.LiveWallpaperService", component!!.className)
        // The id is stored under preview_wallpaper_id as soon as the chooser opens. wallpaper_id
        // is checked only after RESULT_OK comes back.
        assertEquals(4L, preference("preview_wallpaper_id"))

        // Delivers RESULT_OK for the same intent, as the chooser would once the wallpaper is
        // applied.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        awaitTexts("Wallpaper applied")
        assertEquals(4L, preference("wallpaper_id"))
    }

    @Test
    fun savingInsertsTheWallpaperIntoTheGallery() {
        openPreview(PreviewArgs(5, "popular", 0, "menu", 0L, ""))
        tapOnPage("Download")
        awaitTexts("Wallpaper saved to the gallery")

        // single() fails unless exactly one insert was made. That insert targets the external
        // images table and carries the wallpaper's name as its display name.
        val insert = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("Red Planet", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    /** Opens the preview as the app does, from the first screen that waits (the language list). */
    private fun openPreview(args: PreviewArgs) {
        start()
        awaitTexts("Language")
        // Skips the rest of onboarding by navigating straight from the language list. The route
        // string comes from PreviewRoute, so the args are encoded the way the app encodes them.
        navController().navigate(PreviewRoute.INSTANCE.buildRoute(args))
        awaitTexts("Set Wallpaper", "Download", "Favorite")
    }

    /** Taps [text] on the one page on screen, once it has settled: the pager composes the pages beside it too, clipped away. */
    private fun tapOnPage(text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        // A node that holds the text but has empty window bounds belongs to a page clipped off
        // screen.
        fun shown() = nodes().filter { text in it.texts() && !it.boundsInWindow.isEmpty }
        // Waits until exactly one visible node matches or ten seconds pass. After a timeout,
        // first() takes whichever node matches, and it throws if none does.
        while (shown().size != 1 && System.currentTimeMillis() < deadline) settle(160)
        var node: SemanticsNode? = shown().first()
        // The text may sit in a child of the clickable node, so the loop climbs parents until one
        // has OnClick. If no ancestor has it, node ends null and the !! below throws.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(1500)
    }

    private fun image(file: String): Bitmap = File(API_FILES, file).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /**
     * Reads one snapshot of the app's DataStore. A key that was never written gives null.
     */
    private fun preference(name: String): Long? =
        runBlocking { RuntimeEnvironment.getApplication().dataStore.data.first()[longPreferencesKey(name)] }

    /** MainActivity's navigation controller, found where its content remembers it. */
    private fun navController(): NavHostController {
        // Looks for a field by name on the object's class and then on each superclass, makes it
        // accessible and reads it. If no class in the chain declares it, the call fails with the
        // starting class name.
        fun Any.field(name: String): Any? {
            var type: Class<*>? = javaClass
            while (type != null) {
                type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(this) }
                type = type.superclass
            }
            error("no $name in $javaClass")
        }
        // The first child under android.R.id.content is cast to AbstractComposeView. Its
        // composition's original composition holds the slot table.
        val content = controller!!.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val composition = (content as AbstractComposeView).field("composition")!!.field("original")!!
        // The slot table's slots array holds remembered values, the navigation controller among
        // them. The first NavHostController found is returned, and first() throws if there is
        // none.
        return (composition.field("slotTable")!!.field("slots") as Array<*>).filterIsInstance<NavHostController>().first()
    }

    companion object {
        /**
         * A relative path, resolved against the working directory of the test run.
         */
        private val API_FILES = File("stubs/host/com/solvevio/live/wallpaper4k/apistub/files")
    }
}
