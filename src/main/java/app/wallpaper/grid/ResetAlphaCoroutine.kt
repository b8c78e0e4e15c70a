/*
 * Suspends while animating the state's animatable to 0.
 */
package app.wallpaper.grid

/**
 * Any AlphaState other than AlphaStateImpl makes the cast throw.
 */
internal suspend fun resetAlphaCoroutine(alphaState: AlphaState) {
    (alphaState as AlphaStateImpl).animatable.animateTo(0f)
}
