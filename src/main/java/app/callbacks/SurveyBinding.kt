package app.callbacks

import androidx.compose.runtime.Composable
import app.compose.LanguageItem
import app.ui.ads.AdSlot
import app.ui2.Language
import app.util.flow.Modifier2

/**
 * Mode 0 holds a SurveyConfig? and content lambda, mode 1 a Modifier2 and Language; flag is
 * isLoading or isSelected. The casts in invoke rely on this pairing.
 */
class SurveyBinding private constructor(
    private val mode: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any
) : @Composable () -> Unit {

    constructor(showWarningTemp: Boolean, adTestKey: SurveyConfig?, content: () -> Unit) :
            this(0, showWarningTemp, adTestKey, content)

    constructor(modifier: Modifier2, language: Language, isSelected: Boolean) :
            this(1, isSelected, modifier, language)

    @Composable
    override fun invoke() {
        when (mode) {
            0 -> AdSlot.LoadingOverlay(
                isLoading = flag,
                dismiss = (first as SurveyConfig?),
                content = (second as () -> Unit)
            )
            else -> LanguageItem(
                (first as Modifier2),
                (second as Language),
                flag
            )
        }
    }
}
