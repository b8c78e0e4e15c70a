// Stand-in for an AdMob SDK internal (a download prompt's handler), only as far as the app's merged code calls it.
package com.google.android.gms.internal.ads;

public interface zzbug {
    void zzh(String error);
}
