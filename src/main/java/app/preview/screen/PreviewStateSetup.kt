/*
 * Producer for a Boolean state: it sets the value to true, attaches a PlayerListener to the player
 * when one exists, and on dispose runs a UiCallbackAction built from the same player and listener.
 */
package app.preview.screen

import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.ProduceStateScope
import app.ui.UiCallbackAction

internal class PreviewStateSetup(private val player: ExoPlayer?) : suspend (ProduceStateScope<Boolean>) -> Unit {
    override suspend fun invoke(s: ProduceStateScope<Boolean>) {
        s.value = true
        val listener = PlayerListener(s, player)
        if (player != null) {
            player.addListener(listener)
        }
        // awaitDispose suspends until the state leaves composition; with a null player the
        // listener is never added but is still handed to the dispose action.
        s.awaitDispose(UiCallbackAction(player, 3, listener))
    }
}
