// Stand-in for an AdMob SDK internal (a timestamped cache entry of zzbyc), only as far as the app's merged code calls it.
package com.google.android.gms.internal.ads;

public final class r2_2 {
    public final long a = System.currentTimeMillis();
    public final zzbxz b;

    public r2_2(zzbxz b) {
        this.b = b;
    }
}
