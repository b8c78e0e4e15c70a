/*
 * Joins a sequence of ByteArrayInputStream chunks into one InputStream. Each chunk is closed when
 * its end is reached or when the stream is closed. The constructor already pulls the first chunk,
 * and current becomes null once the iterator is drained, which the read methods treat as end of
 * stream.
 */
package app.wallpaper;

import kotlin.sequences.Sequence;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * Streams a sequence of ByteArrayInputStream chunks as a single flat InputStream.
 */
public final class ChunkedInputStream extends InputStream {
  public final Iterator<ByteArrayInputStream> chunks;
  public ByteArrayInputStream current;

  public ChunkedInputStream(Sequence<ByteArrayInputStream> chunks2) {
    this.chunks = chunks2.iterator();
    advance();
  }

  /** Closes the current chunk and moves to the next one, or to null when none is left. */
  public final void advance() {

    try {
      ByteArrayInputStream byteArrayInputStream = this.current;
      if (byteArrayInputStream != null) {
        byteArrayInputStream.close();
      }
      Iterator<ByteArrayInputStream> it = this.chunks;
      // The previous chunk is always closed before the next one is taken, so at most one chunk is
      // open at a time.
      this.current = it.hasNext() ? (ByteArrayInputStream) it.next() : null;
    } catch (Throwable th) {
      // Exceptions from the iterator or from close propagate unchanged, including checked ones,
      // without being wrapped.
      throw rethrow(th);
    }
  }

  public int available() {
    ByteArrayInputStream byteArrayInputStream = this.current;
    if (byteArrayInputStream != null) {
      // Reports only the bytes left in the current chunk, not in later chunks.
      return byteArrayInputStream.available();
    }
    return 0;
  }

  public void close() throws IOException {
    ByteArrayInputStream byteArrayInputStream = this.current;
    if (byteArrayInputStream != null) {
      byteArrayInputStream.close();
    }
    super.close();
  }

  public int read() {
    while (true) {
      ByteArrayInputStream byteArrayInputStream = this.current;
      if (byteArrayInputStream == null) {
        return -1;
      }
      int read = byteArrayInputStream.read();
      if (read != -1) {
        return read;
      }
      // An exhausted chunk is skipped and the loop retries, so empty chunks never produce a
      // spurious -1.
      advance();
    }
  }

  public int read(byte[] bArr, int i, int i2) {
    int i3 = 0;
    while (true) {
      if (i3 >= i2) {
        break;
      }
      ByteArrayInputStream byteArrayInputStream = this.current;
      if (byteArrayInputStream != null) {
        // Keeps reading until i2 bytes are copied or the chunks run out. For example, chunks of 3
        // and 5 bytes with i2=6 read 3 bytes, advance on -1, then read 3 more and return 6.
        int read = byteArrayInputStream.read(bArr, i + i3, i2 - i3);
        if (read == -1) {
          advance();
        } else {
          i3 += read;
        }
      } else {
        break;
      }
    }
    // -1 is returned only when nothing was copied and no chunk is left. A request of zero bytes
    // returns 0 while a chunk remains.
    if (i3 != 0 || this.current != null) {
      return i3;
    }
    return -1;
  }

  /** Rethrows the given throwable unchanged without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
