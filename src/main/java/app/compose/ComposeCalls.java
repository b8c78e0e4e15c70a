/*
 * Forwards Image, Spacer, scroll state, row and column measure policies, modifier materialization
 * and resource reads to the Compose library entry points that take the Composer and flag integers
 * as explicit arguments. Each method is a static pass-through that returns the library's result
 * unchanged.
 */
package app.compose;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Compose calls in the compiled form that the app's lowered composables use (composer, changed and
 * default masks passed by hand). Kotlin cannot make these calls; Java can, so the lowered code's
 * helpers hand them on here.
 */
public final class ComposeCalls {
    /**
     * The private constructor means the class holds only static helpers and cannot be
     * instantiated.
     */
    private ComposeCalls() {
    }

    /**
     * The changed and defaults masks go to Image as given, so callers must set them in the form
     * the library expects.
     */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // The scroll position starts at 0. Callers supply only the composer.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Returns the policy for the given arrangement and alignment; the caller does the
        // measuring itself.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Resolves composed modifier elements against this composer's current composition.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        // Loads the resource at the composer's current position, so it must be called while
        // composing.
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }
}
