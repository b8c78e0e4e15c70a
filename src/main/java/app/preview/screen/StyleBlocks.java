/*
 * Holds three shared ComposableLambda instances, each wrapping a content lambda from
 * PreviewComposableLambda or ButtonComposableLambda, created once at class initialization.
 */
package app.preview.screen;

import j0.ComposableLambda;

/**
 * Composable lambda singletons.
 */
public abstract class StyleBlocks {

    public static final ComposableLambda HEADER_STYLE =
            new ComposableLambda(PreviewComposableLambda.emptyContent, -136965769, false);

    public static final ComposableLambda TITLE_STYLE =
            new ComposableLambda(PreviewComposableLambda.previewContent, 1662548064, false);

    /**
     * Unlike the other two, this one wraps button content from ButtonComposableLambda.
     */
    public static final ComposableLambda BUTTON_STYLE =
            new ComposableLambda(ButtonComposableLambda.tonalButtonContent, 2014661313, false);

}
