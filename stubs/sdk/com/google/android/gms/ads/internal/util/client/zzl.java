// Stand-in for an AdMob SDK internal (a network logger), only as far as the app's merged code calls it.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzl {
    public void zzg(String response) {
        Log.d("Ads", response);
    }
}
