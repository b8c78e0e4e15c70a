// Stand-in for Firebase Crashlytics' internal settings provider, only as far as the app's merged code calls it.
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
}
