/*
 * Holds a navigation controller and a system UI controller as one immutable pair, so screens can
 * receive both as a single value.
 */
package app.callbacks;

import com.google.accompanist.systemuicontroller.SystemUiController;

import app.wallpaper.data2.WallpaperUtils;

import androidx.navigation.NavHostController;

public final class NavHostState {
    public final NavHostController navController;

    public final SystemUiController systemUiController;

    public NavHostState(NavHostController navHostController, SystemUiController systemUiController) {
        // Each argument goes through the non-null check before either field is assigned.
        WallpaperUtils.checkParameterNotNull(navHostController, "navController");
        WallpaperUtils.checkParameterNotNull(systemUiController, "systemUiController");
        this.navController = navHostController;
        this.systemUiController = systemUiController;
    }

}
