/*
 * Abstract matcher base that fixes the text form as CharMatcher.none() for all subclasses.
 */
package app.util;

public abstract class NoneMatcherBase extends BaseCharMatcher {

  @Override
  public final String toString() {
    return "CharMatcher.none()";
  }
}
