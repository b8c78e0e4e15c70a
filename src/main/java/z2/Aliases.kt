package z2

import androidx.media3.exoplayer.ExoPlayer

typealias t_2 = ExoPlayer
