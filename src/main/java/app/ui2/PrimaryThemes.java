/*
 * Creates two composable lambdas once, at class load, each wrapping an AppTheme constant under a
 * fixed key with tracking turned off.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PrimaryThemes {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;

    static {
        AppTheme appTheme = AppTheme.PRIMARY_STYLE;
        Object composer = Composer.Companion.getEmpty();
        primaryStyle = new ComposableLambdaImpl(1032815006, false, appTheme);
        AppTheme appTheme2 = AppTheme.SECONDARY_STYLE;
        secondaryStyle = new ComposableLambdaImpl(1246566704, false, appTheme2);
    }
}
