// Stand-in for a Play services measurement internal (an app's identity and consent), only as far as the app's merged code calls it.
package com.google.android.gms.measurement.internal;

public final class zzn {
    public String zza;
    public String zzt;
}
