/*
 * A zzasj request that carries an optional body and an optional header map. Responses arrive in b,
 * are cast to String and routed through h, which hands them to the logger before the superclass
 * handles them.
 */
package app.ads.support;

import network.ErrorListener;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.internal.ads.zzasj;

import java.util.Collections;
import java.util.Map;

public final class ByteArrayRequest extends zzasj {
  public final byte[] body;

  public final Map headers;

  public final zzl logger;

  @Override
  public final void b(Object response) {
    h((String)response);
  }
  
  @Override
  public final void h(String response) {
    this.logger.zzg(response);
    super.h(response);
  }
  
  @Override
  public final Map zzl() {
    // A null header map is reported as an empty map rather than as null.
    Map map = this.headers;
    if (map == null)
      map = Collections.emptyMap(); 
    return map;
  }
  
  @Override
  public final byte[] zzx() {
    // With no body this returns null.
    byte[] arrayOfByte = this.body;
    if (arrayOfByte == null)
      arrayOfByte = null; 
    return arrayOfByte;
  }
  
  public ByteArrayRequest(int method, String url, CachedAdResponse listener, ErrorListener errorListener, byte[] body, Map headers, zzl logger) {
    super(method, url, listener, errorListener);
    this.body = body;
    this.headers = headers;
    this.logger = logger;
  }
}
