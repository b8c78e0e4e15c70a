// Stand-in for an AdMob SDK internal (an error callback), only as far as the app's merged code calls it.
package com.google.android.gms.ads.internal.client;

public abstract class zzcz {
    public abstract void zze(zze error);
}
