// Stand-in for a Play Billing library internal (a logged billing result), only as far as the app's merged code calls it.
package com.google.android.gms.internal.play_billing;

public final class zzgk {
    public static zzgg zzy() {
        return new zzgg();
    }
}
