// Stand-in for Firebase Crashlytics' internal core (its background initialisation), only as far as the app's merged code calls it.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsCore {
    public static Task a(CrashlyticsCore core, SettingsProvider settings) {
        return Tasks.forResult(null);
    }
}
