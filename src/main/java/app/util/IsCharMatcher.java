package app.util;

import app.ui.state.UiHelpers;

public final class IsCharMatcher extends BaseCharMatcher {
  public final char match;

  public IsCharMatcher(char match) {
    this.match = match;
  }

  @Override
  public final String toString() {
    char[] newArray = {'\\', 'u', 0, 0, 0, 0};
    int throwAway = match;

    // writes the char as four hex digits, lowest nibble last
    for (int i = 4; --i >= 0; throwAway >>= 4) {
      newArray[i + 2] = "0123456789ABCDEF".charAt(throwAway & 0xF);
    }
    return UiHelpers.concat3("CharMatcher.is('", String.copyValueOf(newArray), "')");
  }

  @Override
  public final boolean zza(char c) {
    return c == match;
  }
}
