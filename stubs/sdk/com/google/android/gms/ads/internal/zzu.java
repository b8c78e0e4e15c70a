// Stand-in for an AdMob SDK internal (the SDK's clock holder and service locator), only as far as the app's merged code calls it.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzu {
    private static final Services SERVICES = new Services();

    public static Clock zzB() {
        return DefaultClock.getInstance();
    }

    public static Services zzo() {
        return SERVICES;
    }

    public static zzt zzp() {
        return new zzt();
    }

    /** The SDK's shared services; here its settings, whose collection flag can be turned off. */
    public static final class Services {
        private final Settings settings = new Settings();

        public Settings zzi() {
            return settings;
        }
    }

    public static final class Settings {
        public boolean enabled = true;

        public void zzJ(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
