/*
 * Creates three composable lambdas once, at class load. Each pairs a fixed key with an AppTheme
 * constant as its block and has tracking turned off.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ColorThemes {
    public static final ComposableLambdaImpl defaultTheme;
    public static final ComposableLambdaImpl darkTheme;
    public static final ComposableLambdaImpl amoledTheme;

    static {
        AppTheme appTheme = AppTheme.DEFAULT_THEME;
        Object composer = Composer.Companion.getEmpty();
        // The second argument, false, creates the lambda without tracking.
        defaultTheme = new ComposableLambdaImpl(-90588904, false, appTheme);
        AppTheme appTheme2 = AppTheme.DARK_THEME;
        darkTheme = new ComposableLambdaImpl(-1252875303, false, appTheme2);
        AppTheme appTheme3 = AppTheme.AMOLED_THEME;
        amoledTheme = new ComposableLambdaImpl(-1051837782, false, appTheme3);
    }
}
