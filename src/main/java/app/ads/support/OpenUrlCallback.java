/*
 * On a non-null zze error, passes the error's zzb string and the stored context to zzay.a with
 * both flags true. A null error is ignored.
 */
package app.ads.support;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzay;

public final class OpenUrlCallback extends zzcz {
  public final Context context;
  
  public final zzay util;
  
  public OpenUrlCallback(zzay util, Context context) {
    this.context = context;
    this.util = util;
  }
  
  @Override
  public final void zze(zze error) {
    if (error == null)
      return; 
    zzay zzay = this.util;
    String str = error.zzb;
    zzay.a(str, this.context, true, true);
  }
}
