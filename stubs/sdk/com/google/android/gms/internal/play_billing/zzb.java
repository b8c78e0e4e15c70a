// Stand-in for a Play Billing library internal (its logger), only as far as the app's merged code calls it.
package com.google.android.gms.internal.play_billing;

public final class zzb {
    public static void zzj(String tag, String message) {
    }

    public static void zzk(String tag, String message) {
    }

    public static void zzl(String tag, String message, Throwable error) {
    }
}
