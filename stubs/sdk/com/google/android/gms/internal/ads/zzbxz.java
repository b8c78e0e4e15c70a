// Stand-in for an AdMob SDK internal (a per-Context info result), only as far as the app's merged code calls it.
package com.google.android.gms.internal.ads;

public final class zzbxz {
}
