/*
 * Holds two shared ComposableLambda instances wrapping the primary and secondary button content
 * from ButtonComposableLambda, created at class initialization.
 */
package app.preview.screen;

import j0.ComposableLambda;

/**
 * Composable lambda singletons.
 */
public abstract class ToolbarStyles {

    public static final ComposableLambda primaryStyle =
            new ComposableLambda(ButtonComposableLambda.primaryButtonContent, 839822033, false);

    public static final ComposableLambda secondaryStyle =
            new ComposableLambda(ButtonComposableLambda.secondaryButtonContent, 950427912, false);

}
