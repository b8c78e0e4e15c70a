// Stand-in for an AdMob SDK internal (a v2_2 registration for shared-preference keys), only as far as the app's merged code calls it.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class zzcax {
    public final v2_2 zza;
    public final Map zzb;

    public zzcax(v2_2 zza, Map zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
