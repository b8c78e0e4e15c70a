// Stand-in for an AdMob SDK internal (the SDK's clock holder), only as far as the app's merged code calls it.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzu {
    public static Clock zzB() {
        return DefaultClock.getInstance();
    }
}
