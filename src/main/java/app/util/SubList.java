/*
 * A window of length elements starting at offset inside a delegate zzag list. get and subList
 * first pass their indexes with length to zzs, then shift them by offset. A nested subList asks
 * the delegate directly, so windows never stack. g, c and b expose the delegate's array with this
 * window's bounds.
 */
package app.util;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.common.zzs;

public final class SubList extends zzag {
  public final zzag delegate;
  public final transient int offset;
  public final transient int length;

  public SubList(zzag delegate,
      int offset, int length) {
    this.delegate = delegate;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    zzs.zza(index, length, "index");
    return delegate.get(index + offset);
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final zzag subList(int fromIndex, int toIndex) {
    zzs.zzc(fromIndex, toIndex, length);
    int offset = this.offset;
    return delegate.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final boolean e() {
    return true;
  }

  @Override
  public final Object[] g() {
    return delegate.g();
  }

  @Override
  public final int b() {
    // The end bound is the start plus length. For example, delegate c 2, offset 3 and length 4
    // give c 5 and b 9.
    return delegate.c() + offset + length;
  }

  @Override
  public final int c() {
    return delegate.c() + offset;
  }
}
