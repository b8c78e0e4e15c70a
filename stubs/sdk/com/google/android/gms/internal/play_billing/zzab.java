// Stand-in for a Play Billing library internal (a null-safe string helper), only as far as the app's merged code calls it.
package com.google.android.gms.internal.play_billing;

public final class zzab {
    public static String zzb(String value) {
        return value == null ? "" : value;
    }
}
