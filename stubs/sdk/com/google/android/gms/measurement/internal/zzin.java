// Stand-in for a Play services measurement internal (consent settings), only as far as the app's merged code calls it.
package com.google.android.gms.measurement.internal;

public final class zzin {
    private final boolean granted;

    public zzin(boolean granted) {
        this.granted = granted;
    }

    public static zzin zzb(String consent) {
        return new zzin(consent != null);
    }

    public boolean zzj() {
        return granted;
    }
}
