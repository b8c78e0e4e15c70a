package app.util;

import com.google.android.gms.internal.common.zzo;

/**
 * Base class for the character matchers in this package.
 */
public abstract class BaseCharMatcher extends zzo {
}
