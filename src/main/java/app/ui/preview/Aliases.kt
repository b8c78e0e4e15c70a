package app.ui.preview

import androidx.activity.OnBackPressedCallback

/** OnBackPressedCallback.isEnabled; its setter notifies the dispatcher itself. */
var OnBackPressedCallback.enabled: Boolean
    get() = isEnabled
    set(value) {
        isEnabled = value
    }

/** The notification is the setter's own, so no second listener runs here. */
val OnBackPressedCallback.onEnabledChanged: (() -> Unit)?
    get() = null
