// Stand-in for a Play Billing library internal (the builder of a logged billing result), only as far as the app's merged code calls it.
package com.google.android.gms.internal.play_billing;

public final class zzgg {
    public void zzl(String message) {
    }

    public void zzm(String debugMessage) {
    }

    public void zzn(int responseCode) {
    }

    public void zzo(int errorCode) {
    }
}
