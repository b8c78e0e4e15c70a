/*
 * Holds one shared ComposableLambda wrapping PreviewComposableLambda.iconContent, created at class
 * initialization.
 */
package app.preview.screen;

import j0.ComposableLambda;

/**
 * Composable lambda singleton.
 */
public abstract class CaptionStyle {

    public static final ComposableLambda subtitleStyle =
            new ComposableLambda(PreviewComposableLambda.iconContent, -61588510, false);

}
