// Stand-in for an AdMob SDK internal (a network response listener), only as far as the app's merged code calls it.
package com.google.android.gms.internal.ads;

public interface zzarj {
}
