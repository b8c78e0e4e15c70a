/*
 * Declares the contract for injecting MainActivity, and an internal ComponentActivity shorthand
 * that hands its listener straight to addOnContextAvailableListener; nothing here connects the
 * two.
 */
package app.callbacks

import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import com.solvevio.live.wallpaper4k.app.MainActivity

/** Injects MainActivity's fields from the activity component. */
interface ActivityInjector {
    fun injectMainActivity(activity: MainActivity)
}

/** addOnContextAvailableListener */
internal fun ComponentActivity.addContextListener(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)
