package app.billing

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** The close button keeps clear of the status bar: its top margin follows the bar's height. */
class ViewAccessibilityHelper : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        view.layoutParams = params
        return insets
    }
}
