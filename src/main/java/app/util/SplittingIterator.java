/*
 * Splitting iterator that hands the strategy and input to SplittingIteratorBase and keeps the
 * TaggedAdapter splitter it was built with.
 */
package app.util;

import com.google.android.gms.internal.common.zzx;

public final class SplittingIterator extends SplittingIteratorBase {
  public final TaggedAdapter splitter;

  public SplittingIterator(
      TaggedAdapter splitter,
      zzx strategy,
      CharSequence toSplit) {
    super(strategy, toSplit);
    this.splitter = splitter;
  }
}
