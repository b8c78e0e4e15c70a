// Stand-in for an AdMob SDK internal (an ad configuration), only as far as the app's merged code calls it.
package com.google.android.gms.internal.ads;

public final class zzaxc {
    public static zzaxc zzt(String version, Object target, boolean flag) {
        return new zzaxc();
    }
}
