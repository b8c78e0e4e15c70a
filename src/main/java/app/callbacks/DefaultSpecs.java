/*
 * Builds one shared composable lambda at class load, wrapping the content-box composable under a
 * fixed key.
 */
package app.callbacks;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultSpecs {
    public static final ComposableLambdaImpl defaultSpec;

    static {
        Object content = ContentBoxComposableKt.getContentBoxComposable();
        defaultSpec = new ComposableLambdaImpl(-2019346683, false, content);
    }
}
