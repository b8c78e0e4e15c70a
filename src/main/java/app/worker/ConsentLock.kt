package app.worker

/**
 * The app's module for the video player and its media cache. Its providers are built into the
 * singleton component's switching provider, so only the instance itself is held there.
 */
class ConsentLock
