// Stand-in for an AdMob SDK internal (the builder of a zzbxz), only as far as the app's merged code calls it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbxy {
    public zzbxy(Context context) {
    }

    public zzbxy(Context context, zzbxz previous) {
    }

    public zzbxz zza() {
        return new zzbxz();
    }
}
