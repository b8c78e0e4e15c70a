// Stand-in for a Play services measurement internal (a parameter bundle), only as far as the app's merged code calls it.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzal {
    public final Bundle bundle;

    public zzal(Bundle bundle) {
        this.bundle = bundle;
    }
}
