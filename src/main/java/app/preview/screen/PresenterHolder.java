package app.preview.screen;

import j2.Lifecycle;

import z2.ViewTreeState;

/**
 * Keeps only the presenter passed at construction, which stays fixed for this holder's life.
 */
public final class PresenterHolder {

    public final ViewTreeState presenter;

    public PresenterHolder(Lifecycle lifecycleOwner, ViewTreeState presenter) {
        this.presenter = presenter;
    }

}
