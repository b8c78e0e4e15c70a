// Stand-in for an AdMob SDK internal (a preference-key watcher), only as far as the app's merged code calls it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class v2_2 {
    public final ArrayList b = new ArrayList();
    public final Listener d;

    public v2_2(Listener d) {
        this.d = d;
    }

    public interface Listener {
        void zzd();
    }
}
