// Stand-in for an AdMob SDK internal (the list of zzcd registrations), only as far as the app's merged code calls it.
package com.google.android.gms.ads.internal.util;

import java.util.ArrayList;

public final class zzcf {
    public final ArrayList b = new ArrayList();
}
