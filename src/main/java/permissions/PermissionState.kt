package permissions

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher

/** Where a runtime permission request stands. */
enum class PermissionStatus {
    OK,
    ShowRationale,
    Requesting,
    OpenSetting,
    None,
}

/** Runtime permissions an activity asks for, their launcher and the statuses last found. */
class PermissionState(
    val activity: Activity?,
    val permissions: Array<String>,
) {
    var launcher: ActivityResultLauncher<Array<String>>? = null

    var statuses: Map<String, PermissionStatus>? = null

    /** Receives each new set of statuses. */
    var onResult: (Map<String, PermissionStatus>) -> Unit = {}

    var results: Map<String, PermissionStatus>?
        get() = statuses
        set(value) {
            statuses = value
        }
}
