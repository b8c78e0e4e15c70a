// Stand-in for Firebase Crashlytics' internal controller, under the name the app's merged code gives it, only as far as that code calls it.
package com.google.firebase.crashlytics.internal.common;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Every member is inert: the filter rejects every name, getCommonFiles returns an empty list, the
 * executor runs tasks inline, other methods do nothing.
 */
public final class c_2 {
    public static final FilenameFilter t = (dir, name) -> false;

    public final Files g = new Files();
    public final Reports m = new Reports();
    public final TaskCompletionSource<Void> r = new TaskCompletionSource<>();
    public final Arbiter b = new Arbiter();
    public final Worker e = new Worker();
    public final Events k = new Events();

    public static void a(c_2 controller, String sessionId, Boolean onDemand) {
    }

    public static final class Files {
        public List<File> getCommonFiles(FilenameFilter filter) {
            return new ArrayList<>();
        }
    }

    public static final class Reports {
        public void removeAllReports() {
        }
    }

    public static final class Arbiter {
        public void grantDataCollectionPermission(boolean granted) {
        }
    }

    public static final class Worker {
        public Executor getExecutor() {
            return Runnable::run;
        }
    }

    public static final class Events {
        public void logEvent(String name, Bundle params) {
        }
    }
}
