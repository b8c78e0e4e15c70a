package app.util;

import com.google.android.gms.internal.common.zzab;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;
import java.util.Objects;

/**
 * An abstract builder that collects elements into a growable array.
 */
public abstract class ArrayBuilder extends zzab {
  public boolean copyOnWrite;
  public Object[] contents = new Object[4];
  public int size = 0;

  private void getReadyToExpandTo(int minCapacity) {
    if (contents.length < minCapacity) {
      // grow by half plus one, or to the next power of two if that is still too small
      int newCapacity = contents.length + (contents.length >> 1) + 1;
      if (newCapacity < minCapacity) {
        int highestOneBit = Integer.highestOneBit(minCapacity - 1);
        newCapacity = highestOneBit + highestOneBit;
      }
      contents = Arrays.copyOf(contents,
          newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
      copyOnWrite = false;
    } else if (copyOnWrite) {
      contents = (Object[]) contents.clone();
      copyOnWrite = false;
    }
  }

  @CanIgnoreReturnValue 
  public final ArrayBuilder append(Object element) {
    Objects.requireNonNull(element);
    getReadyToExpandTo(size + 1);
    contents[size++] = element;
    return this;
  }
}
