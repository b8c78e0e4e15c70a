// Stand-in for an AdMob SDK internal (a per-Context cache), only as far as the app's merged code calls it.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class zzbyc {
    public final Map<Object, Object> a = new HashMap<>();
}
