// Stand-in for an AdMob SDK internal (built from a zzaxc), only as far as the app's merged code calls it.
package com.google.android.gms.internal.ads;

public final class zzaxd {
    public final zzaxc config;

    public zzaxd(zzaxc config) {
        this.config = config;
    }
}
