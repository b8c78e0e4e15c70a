// Stand-in for Android 16's android.app.wallpaper.WallpaperDescription, which SDK 35's android-all lacks:
// Robolectric 4.18.1's ShadowWallpaperManager names it in its methods, so without it WallpaperManager can't
// load under the SDK 35 that this project runs on. Nothing creates one; the shadow's fields of this type stay null.
package android.app.wallpaper;

public final class WallpaperDescription {
}
