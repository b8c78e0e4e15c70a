/*
 * A startup step that takes the Application; AppInitializers calls init on each one.
 */
package com.solvevio.live.wallpaper4k.core.common.initializers;

import android.app.Application;

public interface AppInitializer {
    void init(Application application);
}
