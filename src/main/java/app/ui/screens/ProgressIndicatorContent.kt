/*
 * Composes a loading layout inside a ConstraintLayout with a ProgressLayout, the app logo, a
 * percentage label and a progress bar. Four references are created each time the content runs, and
 * each child is bound to one of them through a ConstraintOrNavigateAction entry or a remembered
 * block. The label's block is built from the bar's reference, so the label is placed relative to
 * the bar.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.screens

import kotlin.math.roundToInt
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.solvevio.live.wallpaper4k.R

import helpers.ComposeLayoutHelper

import app.ui.graphics.DispatchingLambda


import app.compose2.AppUtils
import app.compose.loweredText
import app.compose.ComposeCalls
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

class ProgressIndicatorContent(
    private val constraints: ConstraintLayoutScope,
    private val onSkip: () -> Unit,
    private val changed: Int,
    private val progress: Float
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // This skips only when the masked flags equal exactly 2 and the composer allows skipping;
        // for example, 2 skips, while 3 gives 3 xor 2 = 1 and composes.
        if (changedFlags and 0xb xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val flow = constraints
            // reset the layout scope before creating the references again
            flow.reset()

            // The references map as follows: ids goes to ProgressLayout, second to the logo,
            // fourth to the label, and third to the bar, which the label's block also reads.
            val ids = flow.createRef()
            val second = flow.createRef()
            val third = flow.createRef()
            val fourth = flow.createRef()

            val modifier = Modifier
            InitializeContinuation.ProgressLayout(
                changed,
                flow.constrainAs(modifier, ids, ConstraintOrNavigateAction.CONSTRAIN_TOP),
                composer,
                0,
                0
            )
            val painter = ComposeLayoutHelper.painter(R.drawable.logo, composer, 0)
            val contentDescription = "app name"
            // The logo fills 0.6 of the width; the progress bar below fills 0.3.
            ComposeCalls.image(
                painter, contentDescription,
                flow.constrainAs(
                    modifier.fillMaxWidth(0.6f),
                    second,
                    ConstraintOrNavigateAction.CONSTRAIN_TOP_BOTTOM
                ),
                null, null, 0.0f, null, composer,
                56, 120
            )
            val sb = StringBuilder()
            // The label rounds progress to a whole percent, so 0.456 gives 45.6, rounds to 46 and
            // shows as "46%".
            sb.append((100 * progress).roundToInt())
            sb.append('%')
            val text = sb.toString()
            // The text's constraint block is kept in the composer and rebuilt only when third
            // changes or the slot still holds Composer.Empty, so the text stays tied to the bar's
            // reference.
            val refChanged = composer.changed(third)
            var block = composer.rememberedValue()
            if (refChanged || block == Composer.Empty) {
                // Storing the new block means later runs reuse it for as long as third stays the
                // same.
                block = DispatchingLambda(third, 23)
                composer.updateRememberedValue(block)
            }
            // This cast relies on the slot holding the block stored above.
            val textModifier = flow.constrainAs(modifier, fourth, block as (ConstrainScope) -> Unit)

            // The text style comes from AppTypography and its color from AppColors.
            val baseStyle = composer.consume(LocalAppTypography).textStyle

            // Only the text, the modifier and the recoloured style carry values, and the other
            // leading arguments are zeros, nulls or false.
            loweredText(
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
                baseStyle.copy(color = composer.consume(LocalAppColors).textColor),
                composer,
                0,
                0,
                65532
            )

            // The bar takes third, the reference the label's block was built from, and
            // CONSTRAIN_BOTTOM centres it horizontally 20 dp above the parent's bottom.
            AppUtils.progressBar(
                progress,
                flow.constrainAs(
                    modifier.fillMaxWidth(0.3f),
                    third,
                    ConstraintOrNavigateAction.CONSTRAIN_BOTTOM
                ),
                composer,
                0,
                0
            )
        }
    }
}
