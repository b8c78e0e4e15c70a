// Stand-in for a Play services measurement internal (the measurement manager), only as far as the app's merged code calls it.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zznc {
    public void O() {
    }

    public Bundle b(String appId) {
        return new Bundle();
    }

    public zzin B(String appId) {
        return new zzin(false);
    }

    public Store zzf() {
        return new Store();
    }

    public AppInfo f(zzn app) {
        return new AppInfo();
    }

    public Log zzj() {
        return new Log();
    }

    public static final class Store {
        public Object d0(String appId) {
            return null;
        }
    }

    public static final class AppInfo {
        public String g() {
            return null;
        }
    }

    public static final class Log {
        public Log zzp() {
            return this;
        }

        public void zza(String message) {
        }
    }
}
