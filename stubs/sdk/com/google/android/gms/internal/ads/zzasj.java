// Stand-in for an AdMob SDK internal (a string network request), only as far as the app's merged code calls it.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;

import network.ErrorListener;

public abstract class zzasj {
    public final int method;
    public final String url;
    public final zzarj listener;
    public final ErrorListener errorListener;

    public zzasj(int method, String url, zzarj listener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public abstract void b(Object response);

    public void h(String response) {
    }

    public Map zzl() {
        return Collections.emptyMap();
    }

    public byte[] zzx() {
        return null;
    }
}
