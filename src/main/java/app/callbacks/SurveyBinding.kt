package app.callbacks

import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composable
import app.compose.LanguageItem
import app.ui.ads.AdSlot
import app.ui2.Language

/**
 * Mode 0 holds a DialogProperties? and content lambda, mode 1 a Modifier and Language; flag is
 * isLoading or isSelected. The casts in invoke rely on this pairing.
 */
class SurveyBinding private constructor(
    private val mode: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any
) : @Composable () -> Unit {

    constructor(showWarningTemp: Boolean, adTestKey: DialogProperties?, content: () -> Unit) :
            this(0, showWarningTemp, adTestKey, content)

    constructor(modifier: Modifier, language: Language, isSelected: Boolean) :
            this(1, isSelected, modifier, language)

    @Composable
    override fun invoke() {
        when (mode) {
            0 -> AdSlot.LoadingOverlay(
                isLoading = flag,
                dismiss = (first as DialogProperties?),
                content = (second as () -> Unit)
            )
            else -> LanguageItem(
                (first as Modifier),
                (second as Language),
                flag
            )
        }
    }
}
