package app.callbacks;

import com.google.accompanist.systemuicontroller.SystemUiController;

import app.wallpaper.data2.WallpaperUtils;

import q3.H_2;

public final class NavHostState {
    public final H_2 navController;

    public final SystemUiController systemUiController;

    /**
     * Both arguments go through the null check before either field is assigned.
     */
    public NavHostState(H_2 navHostController, SystemUiController systemUiController) {
        WallpaperUtils.checkParameterNotNull(navHostController, "navController");
        WallpaperUtils.checkParameterNotNull(systemUiController, "systemUiController");
        this.navController = navHostController;
        this.systemUiController = systemUiController;
    }

}
