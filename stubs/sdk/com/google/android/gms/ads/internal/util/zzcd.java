// Stand-in for an AdMob SDK internal (a registration for shared-preference keys), only as far as the app's merged code calls it.
package com.google.android.gms.ads.internal.util;

import java.util.Map;

public final class zzcd {
    public final Map zza;

    public zzcd(Map keysByFile) {
        this.zza = keysByFile;
    }
}
