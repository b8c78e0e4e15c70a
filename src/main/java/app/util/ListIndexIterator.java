/*
 * Iterator over a zzag list. It passes the source's size and the step to IndexIterator and answers
 * get by reading the source at that index.
 */
package app.util;

import com.google.android.gms.internal.common.zzag;

public final class ListIndexIterator extends IndexIterator {
  public final zzag source;

  public ListIndexIterator(zzag source, int step) {
    super(source.size(), step);
    this.source = source;
  }

  @Override
  public final Object get(int index) {
    return source.get(index);
  }
}
