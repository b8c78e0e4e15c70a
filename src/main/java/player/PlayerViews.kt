/*
 * Builds a media3 PlayerView showing the given ExoPlayer and forwards the lifecycle's pause and
 * resume events to the view.
 */
package player

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/** media3's PlayerView showing [exoPlayer], its surface paused and resumed with [lifecycleOwner]. */
fun createPlayerView(
    context: Context, useController: Boolean, exoPlayer: ExoPlayer, resizeMode: Int, lifecycleOwner: LifecycleOwner,
): PlayerView = PlayerView(context).apply {
    this.useController = useController
    // resizeMode takes one of AspectRatioFrameLayout's RESIZE_MODE values.
    this.resizeMode = resizeMode
    player = exoPlayer
    // The observer is tied to lifecycleOwner's lifecycle, which holds it and the view.
    lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            // These calls notify only the view's surface; they neither pause nor play the
            // ExoPlayer.
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_RESUME -> onResume()
            else -> Unit
        }
    })
}
