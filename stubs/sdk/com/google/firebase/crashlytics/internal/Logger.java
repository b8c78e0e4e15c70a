// Stand-in for Firebase Crashlytics' internal logger, only as far as the app's merged code calls it.
package com.google.firebase.crashlytics.internal;

public final class Logger {
    private static final Logger LOGGER = new Logger();

    public static Logger getLogger() {
        return LOGGER;
    }

    public void v(String message) {
    }

    public void d(String message) {
    }
}
