/*
 * Builds the app's singleton dependency graph, injects this application into it at the start of
 * onCreate, and then sets up analytics and runs the start-up initializers. Injection must come
 * before either lateinit field is read: appInitializers.init runs at the end of onCreate, and
 * WorkManager reads workerFactory through workManagerConfiguration.
 */
package com.solvevio.live.wallpaper4k.app

import dagger.hilt.android.internal.modules.ApplicationContextModule
import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.di.AppSingletonComponent
import app.di.SingletonComponentImpl
import app.time.AnalyticsTracker
import app.worker.ConsentLock
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvevio.live.wallpaper4k.core.common.initializers.AppInitializers
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application: owns the singleton component, runs the start-up initializers once it is injected,
 * and gives WorkManager the Hilt worker factory.
 */
class WallpaperApp : Application(), GeneratedComponentManagerHolder, Configuration.Provider {
    /**
     * Hilt's ApplicationComponentManager builds the component on the first generatedComponent()
     * call and returns that same instance afterwards.
     */
    private val componentManager = ApplicationComponentManager {
        SingletonComponentImpl(ApplicationContextModule(this), ConsentLock())
    }

    @JvmField
    var injected = false

    lateinit var appInitializers: AppInitializers

    lateinit var workerFactory: HiltWorkerFactory

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        if (!injected) {
            injected = true
            (generatedComponent() as AppSingletonComponent).injectWallpaperApp(this)
        }
        super.onCreate()
        // This is set before appInitializers.init, so the tracker already exists while the
        // initializers run.
        AnalyticsTracker.instance = AnalyticsTracker(FirebaseAnalytics.getInstance(this))
        appInitializers.init(this)
    }

    /**
     * This throws UninitializedPropertyAccessException if it is read before onCreate has injected
     * workerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
