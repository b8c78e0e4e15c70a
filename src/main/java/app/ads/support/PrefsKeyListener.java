/*
 * Preference change listener that holds the owner's lock while it scans the owner's list b. It
 * looks for entries whose map, under key, holds a set containing the changed key. Kind 0 reads
 * zzcd entries and calls zzJ(false) for each match; any other kind reads zzcax entries and calls
 * zzd on the matching entry's holder.
 */
package app.ads.support;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzcd;
import com.google.android.gms.ads.internal.util.zzcf;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.v2_2;
import com.google.android.gms.internal.ads.zzcax;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PrefsKeyListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  // 0 when owner is a zzcf, otherwise owner is a v2_2.
  public final int kind;

  public final Object owner;

  public final String key;

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
    // Any kind other than 0 runs the default branch and returns; 0 breaks out of the switch to the
    // zzcf code below.
    switch (this.kind) {
      default:
        synchronized ((v2_2)this.owner) {
          Iterator<zzcax> iterator = ((ArrayList<zzcax>)((v2_2)this.owner).b).iterator();
          while (iterator.hasNext()) {
            String str = this.key;
            zzcax entry = iterator.next();
            v2_2 holder = entry.zza;
            Map map = entry.zzb;
            // Example: with key "a" and a map {"a": {"x"}}, a change to "x" fires, while a change
            // to "y", or a map without "a", does not. The loop does not stop at a match, so every
            // matching entry fires.
            if (map.containsKey(str) && ((Set)map.get(str)).contains(changedKey))
              holder.d.zzd(); 
          } 
          return;
        } 
      case 0:
        break;
    } 
    synchronized ((zzcf)this.owner) {
      Iterator<zzcd> iterator = ((ArrayList<zzcd>)((zzcf)this.owner).b).iterator();
      while (iterator.hasNext()) {
        String str = this.key;
        zzcd entry = iterator.next();
        Map map = entry.zza;
        if (map.containsKey(str) && ((Set)map.get(str)).contains(changedKey))
          zzu.zzo().zzi().zzJ(false); 
      } 
      return;
    } 
  }
  
  public PrefsKeyListener(Object owner, String key, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.key = key;
  }
}
