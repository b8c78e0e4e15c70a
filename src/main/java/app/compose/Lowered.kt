@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.compose

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Runs [content] at the composer's current position, as a compiled call of a composable does: the
 * lowered code passes its composer by hand and reaches real composables through here.
 */
fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** Material's Text; a bit set in [defaults] leaves that parameter (counted from text, 0) at its default. */
fun loweredText(
    text: String, modifier: Modifier?, color: Any, fontSize: Any, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Any, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Any,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    invokeComposable(composer) {
        androidx.compose.material3.Text(
            text = text,
            modifier = if (given(1)) modifier ?: Modifier else Modifier,
            color = if (given(2)) color as Color else Color.Unspecified,
            fontSize = if (given(3)) fontSize as TextUnit else TextUnit.Unspecified,
            fontStyle = if (given(4)) fontStyle else null,
            fontWeight = if (given(5)) fontWeight else null,
            fontFamily = if (given(6)) fontFamily else null,
            letterSpacing = if (given(7)) letterSpacing as TextUnit else TextUnit.Unspecified,
            textDecoration = if (given(8)) textDecoration else null,
            textAlign = if (given(9)) textAlign else null,
            lineHeight = if (given(10)) lineHeight as TextUnit else TextUnit.Unspecified,
            overflow = if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            onTextLayout = if (given(15)) onTextLayout else null,
            style = if (given(16)) style ?: TextStyle.Default else androidx.compose.material3.LocalTextStyle.current,
        )
    }
}

/** Compose's node updaters and resource reads in compiled form. */
object ComposeSupport {
    /** Updater.set: stores [value] and applies [block] to the node when it is new or changed. */
    @JvmStatic
    fun <T> set(composer: Composer, value: T, block: ComposeUiNode.(T) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any.(T) -> Unit)
        }
    }

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = ComposeCalls.stringResource(id, composer, 0)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

object LayoutSupport {
    /** The composite key hash's updater: stores [hash] and writes it to the node; the caller has checked that it is new or changed. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any.(Int) -> Unit)
    }

    /** The column space left over by its other children. */
    @JvmStatic
    fun fillRemaining(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f) }
}

object UiSupport {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposeCalls.materializeModifier(composer, modifier)

    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = ComposeCalls.painterResource(id, composer, changed)

    /** Material's HorizontalDivider; bits 0 and 1 of [defaults] leave the modifier and thickness at their defaults. */
    @JvmStatic
    fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            androidx.compose.material3.HorizontalDivider(
                modifier ?: Modifier,
                if (defaults and 2 == 0) Dp(thickness) else androidx.compose.material3.DividerDefaults.Thickness,
                color,
            )
        }
}
