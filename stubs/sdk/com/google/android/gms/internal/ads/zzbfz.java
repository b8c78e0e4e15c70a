// Stand-in for an AdMob SDK internal (a configuration flag), only as far as the app's merged code calls it.
package com.google.android.gms.internal.ads;

public final class zzbfz {
    public static final zzbfz zza = new zzbfz(0L);

    private final Object value;

    public zzbfz(Object value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
