package app.ui.preview

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

typealias LoadContinuation = OnBackPressedCallback

typealias ManagedResultLauncher = ManagedActivityResultLauncher<Intent, ActivityResult>

/** OnBackPressedCallback.isEnabled; its setter notifies the dispatcher itself. */
var OnBackPressedCallback.enabled: Boolean
    get() = isEnabled
    set(value) {
        isEnabled = value
    }

/** The notification is the setter's own, so no second listener runs here. */
val OnBackPressedCallback.onEnabledChanged: (() -> Unit)?
    get() = null
