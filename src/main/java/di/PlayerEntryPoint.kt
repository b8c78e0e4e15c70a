package di

import androidx.media3.exoplayer.ExoPlayer

/** Hands the ExoPlayer builder, reading through the media cache, to code outside injection. */
interface PlayerEntryPoint {
    fun exoPlayerBuilder(): ExoPlayer.Builder
}
