// Stand-in for an AdMob SDK internal (its UI helpers), only as far as the app's merged code calls it.
package com.google.android.gms.ads.internal.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class zzt {
    public static AlertDialog.Builder zzK(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static void zzU(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
