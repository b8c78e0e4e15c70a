package app.preview.screen;

import androidx.lifecycle.LifecycleOwner;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Keeps only the presenter passed at construction, which stays fixed for this holder's life.
 */
public final class PresenterHolder {

    public final ExoPlayer presenter;

    public PresenterHolder(LifecycleOwner lifecycleOwner, ExoPlayer presenter) {
        this.presenter = presenter;
    }

}
