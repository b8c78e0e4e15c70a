// Stand-in for an AdMob SDK internal (an ad host with its version info), only as far as the app's merged code calls it.
package com.google.android.gms.ads.internal;

public final class zzt {
    public final VersionInfo J = new VersionInfo();
    public Object M;

    public static final class VersionInfo {
        public String afmaVersion = "";
    }
}
