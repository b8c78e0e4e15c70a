/*
 * An empty zzccn subtype that also implements zzarj, used as ByteArrayRequest's response listener.
 */
package app.ads.support;

import com.google.android.gms.internal.ads.zzarj;
import com.google.android.gms.internal.ads.zzccn;

public final class CachedAdResponse extends zzccn implements zzarj {}
