/*
 * Creates threads for a ThreadFactory user, naming each from the prefix and a per-factory counter
 * that starts at 1, for example "AdWorker(io) #1" then "AdWorker(io) #2"; the type value is stored
 * but newThread does not read it.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
  public final int type;
  public final AtomicInteger counter;
  public final String prefix;

  public NamedThreadFactory(String prefix, int type) {
    this.type = type;
    this.counter = new AtomicInteger(1);
    this.prefix = prefix;
  }

  public Thread newThread(Runnable r) {
    // getAndIncrement is atomic, so factories shared across threads still hand out distinct
    // numbers.
    return new Thread(r, "AdWorker(" + this.prefix + ") #" + this.counter.getAndIncrement());
  }
}
