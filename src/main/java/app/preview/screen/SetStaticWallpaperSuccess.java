/*
 * Immutable WallpaperResult carrying one boolean, with equality and hash code based only on that
 * flag.
 */
package app.preview.screen;

import app.ui.graphics.CanvasUtils;

public final class SetStaticWallpaperSuccess implements WallpaperResult {

    public final boolean isLiveWallpaperException;

    public SetStaticWallpaperSuccess(boolean z) {
        this.isLiveWallpaperException = z;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances are equal only when their flags match, so a true instance never equals a
        // false one.
        return (other instanceof SetStaticWallpaperSuccess) && this.isLiveWallpaperException == ((SetStaticWallpaperSuccess) other).isLiveWallpaperException;
    }

    /**
     * Returns 1 for true and 0 for false, so the only two distinct values hash differently.
     */
    public int hashCode() {
        boolean z = this.isLiveWallpaperException;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return CanvasUtils.appendIntChar(new StringBuilder("SetStaticWallpaperSuccess(isLiveWallpaperException="), this.isLiveWallpaperException, ')');
    }

}
