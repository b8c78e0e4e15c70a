// Stand-in for a Play Billing library internal (the builder of a logging payload), only as far as the app's merged code calls it.
package com.google.android.gms.internal.play_billing;

public final class zzfz {
    public void zzl(zzgg result) {
    }

    public void zzn(int event) {
    }

    public Object zzf() {
        return new zzga();
    }
}
