/*
 * Styles a clickable span as a bold link in the paint's link colour, with optional underline and
 * an optional hook that may restyle the paint last. On click it collapses the text selection to
 * the start, redraws, and forwards to the listener in the pair's second element; the first element
 * is never read.
 */
package app.billing

import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class LinkSpan(
    private val underlineText: Boolean,
    private val updateAction: ((TextPaint) -> Unit)?,
    private val listenerHolder: Pair<*, View.OnClickListener?>,
) : ClickableSpan() {

    override fun onClick(v: View) {
        Selection.setSelection((v as TextView).getText() as Spannable, 0)
        v.invalidate()
        listenerHolder.second?.onClick(v)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        val typeface = textPaint.typeface
        textPaint.color = textPaint.linkColor
        textPaint.isUnderlineText = underlineText
        textPaint.typeface = Typeface.create(typeface, Typeface.BOLD)
        updateAction?.invoke(textPaint)
    }
}
