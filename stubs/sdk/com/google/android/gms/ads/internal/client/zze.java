// Stand-in for an AdMob SDK internal (an ad error), only as far as the app's merged code calls it.
package com.google.android.gms.ads.internal.client;

public final class zze {
    public final String zzb;

    public zze(String message) {
        this.zzb = message;
    }
}
