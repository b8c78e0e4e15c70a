// Stand-in for a Play Billing library internal (a logging payload), only as far as the app's merged code calls it.
package com.google.android.gms.internal.play_billing;

public final class zzga {
    public static zzfz zzy() {
        return new zzfz();
    }
}
