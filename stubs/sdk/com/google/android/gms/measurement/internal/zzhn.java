// Stand-in for a Play services measurement internal (the service holding a zznc), only as far as the app's merged code calls it.
package com.google.android.gms.measurement.internal;

public final class zzhn {
    public final zznc J = new zznc();
}
