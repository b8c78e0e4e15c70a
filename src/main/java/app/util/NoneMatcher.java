/*
 * A single shared instance sits on top of the CharMatcher.none() text from its base.
 */
package app.util;

public final class NoneMatcher extends NoneMatcherBase {
  public static final NoneMatcher INSTANCE = new NoneMatcher();

  @Override
  public final boolean zza(char c) {
    throw null;
  }
}
