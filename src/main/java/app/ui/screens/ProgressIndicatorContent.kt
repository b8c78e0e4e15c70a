package app.ui.screens

import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.runtime.Composer
import com.solvevio.live.wallpaper4k.R

import helpers.ComposeLayoutHelper

import app.ui.graphics.DispatchingLambda

import media.MediaType

import theme.ThemeColors
import theme.ThemeLocals
import theme.ThemeSpacing
import theme.ThemeTypography

import app.compose2.AppUtils

class ProgressIndicatorContent(
    private val constraints: ConstraintLayoutScope,
    private val onSkip: () -> Unit,
    private val changed: Int,
    private val progress: Float
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Nothing changed since the last composition and skipping is allowed, so skip the group.
        if (changedFlags and 0xb xor 2 == 0 && (composer as Composer).A()) {
            composer.P()
        } else {
            val flow = constraints
            // reset the layout scope before creating the references again
            flow.reset()

            // Four references are created in a fixed order: ids for the layout, second for the
            // logo, third for the bar, fourth for the text.
            val ids = flow.b()
            val second = flow.b()
            val third = flow.b()
            val fourth = flow.b()

            // All four children start from the same base modifier.
            val modifier = n0.n_2.J
            InitializeContinuation.ProgressLayout(
                changed,
                flow.constrainAs(modifier, ids, ConstraintOrNavigateAction.CONSTRAIN_TOP),
                composer,
                0,
                0
            )
            val painter = ComposeLayoutHelper.painter(R.drawable.logo, composer, 0)
            val contentDescription = "app name"
            // The logo passes 0.6f to c_2.c; the progress bar below passes 0.3f.
            androidx.compose.foundation.a_2.b(
                painter, contentDescription,
                flow.constrainAs(
                    androidx.compose.foundation.layout.c_2.c(modifier, 0.6f),
                    second,
                    ConstraintOrNavigateAction.CONSTRAIN_TOP_BOTTOM
                ),
                null, null, 0.0f, null, composer,
                56, 120
            )
            val sb = StringBuilder()
            // For example, progress 0.456 gives 45.6 before rounding, and '%' is then appended.
            sb.append(MediaType.round(100 * progress))
            sb.append('%')
            val text = sb.toString()
            val state = composer as Composer
            // The text's constraint block is kept in the composer and rebuilt only when third
            // changes or the slot still holds Composer.Empty, so the text stays tied to the bar's
            // reference.
            val refChanged = state.g(third)
            var block = state.K()
            if (refChanged || block == Composer.Empty) {
                block = DispatchingLambda(third, 23)
                state.f0(block)
            }
            val textModifier = flow.constrainAs(modifier, fourth, block as (ConstrainScope) -> Unit)

            // The text style comes from ThemeColors and its color from ThemeTypography.
            val baseStyle = (state.l(ThemeLocals.colors) as ThemeColors).textStyle

            X.Z0_2.b(
                text,
                textModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                T0.L_2.a(
                    16777214,
                    (state.l(ThemeSpacing.typography) as ThemeTypography).textColor,
                    0L,
                    0L,
                    0L,
                    null,
                    null,
                    baseStyle,
                    null,
                    null,
                    null
                ),
                state,
                0,
                0,
                65532
            )

            // The bar receives the raw progress, not the rounded percentage shown in the text.
            AppUtils.progressBar(
                progress,
                flow.constrainAs(
                    androidx.compose.foundation.layout.c_2.c(modifier, 0.3f),
                    third,
                    ConstraintOrNavigateAction.CONSTRAIN_BOTTOM
                ),
                state,
                0,
                0
            )
        }
    }
}
