package com.solvevio.live.wallpaper4k.app

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.callbacks.BaseHiltActivity
import app.callbacks.NavGraphBuilderAction
import app.callbacks.PermissionResultCallback
import app.callbacks.SurveyContent
import app.config.RemoteConfigManager
import app.locale.AppDataStore
import app.theme.AppTheme
import ads.AdController
import ads.LocalAdEventSource
import ads.LocalAdRequestHolder
import ads.loading.AdLoadingState
import androidx.compose.runtime.CompositionLocalProvider
import permissions.PermissionState

/**
 * The one activity: the app's theme over the navigation graph (splash first), with the rate survey
 * and the ad loading overlay above it. Its fields are injected from the singleton component.
 */
class MainActivity : BaseHiltActivity() {
    lateinit var appDataStore: AppDataStore

    lateinit var remoteConfigManager: RemoteConfigManager

    lateinit var adLoading: AdLoadingState

    /** The ad manager the screens are handed (with its native-ad loader). */
    lateinit var adController: AdController

    /** The notification permission (Android 13 and later), requested when the screen first shows. */
    val permissionRequester = PermissionState(
        activity = this,
        permissions = if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else emptyArray(),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionRequester.onResult = PermissionResultCallback(permissionRequester, 0)
        permissionRequester.launcher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(permissionRequester, 1),
        )
        setContent {
            AppTheme {
                CompositionLocalProvider(
                    LocalAdEventSource provides adController,
                    LocalAdRequestHolder provides adController.nativeAdService,
                ) {
                    Box(Modifier.fillMaxSize()) {
                        val navController = rememberNavController()
                        NavHost(navController, startDestination = "splash", builder = NavGraphBuilderAction(navController, 0))
                        SurveyContent(this@MainActivity, 1).invoke()
                    }
                }
            }
        }
    }

    companion object {
        /** Intent flags of none: the activities this one starts go on the current task. */
        const val NO_FLAGS = 0
    }
}
