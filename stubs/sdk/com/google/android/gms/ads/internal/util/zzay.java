// Stand-in for an AdMob SDK internal (opens a debug link), only as far as the app's merged code calls it.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.net.Uri;

public final class zzay {
    public void a(String url, Context context, boolean newTask, boolean fromDebug) {
        zzt.zzU(context, Uri.parse(url));
    }
}
