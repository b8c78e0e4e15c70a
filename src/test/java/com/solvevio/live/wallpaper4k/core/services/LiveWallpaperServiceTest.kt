package com.solvevio.live.wallpaper4k.core.services

import android.os.Looper
import app.di.SingletonComponentImpl
import app.locale.AppLocaleProvider
import app.locale.PreferenceKeys
import com.solvevio.live.wallpaper4k.app.WallpaperApp
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperServiceTest {
    @Test
    fun theEngineOfTheStoredIdPlaysItsVideoAndPausesWhenHidden() {
        val component = (RuntimeEnvironment.getApplication() as WallpaperApp).generatedComponent() as SingletonComponentImpl
        val url = "http://127.0.0.1:9/files/ocean.mp4"
        runBlocking {
            (component.wallpaperDao.get() as WallpaperDao).upsert(WallpaperEntity("Nature", 0, 0, "video/mp4", "Ocean Waves", "1080x1920", url, "1 MB", "", "", 0, 0, false, id = 7))
        }
        (component.settingsStore.get() as AppLocaleProvider).store.write(PreferenceKeys.wallpaperIdKey, 7L)

        // WallpaperManager can't load under Robolectric 4.18.1 on SDK 35 (its shadow names a class of API 36),
        // so the system's attach is not run: the engine gets a bare wrapper (not a preview) and the calls the
        // system makes on it.
        val service = Robolectric.buildService(LiveWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine() as LiveWallpaperService.VideoEngine
        val unsafe = ReflectionHelpers.getStaticField<Unsafe>(Unsafe::class.java, "theUnsafe")
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", unsafe.allocateInstance(Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper")))
        engine.onCreate(engine.surfaceHolder)
        engine.onVisibilityChanged(true)
        await { engine.player.currentMediaItem != null && engine.player.playWhenReady }

        assertEquals(url, engine.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        engine.onVisibilityChanged(false)
        await { !engine.player.playWhenReady }
        assertFalse(engine.player.playWhenReady)
        engine.onDestroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun await(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
