/*
 * Handles permission results for a PermissionState, with kind choosing the step. Kind 0 receives a
 * map of statuses and relaunches the state's launcher for all of its permissions when any status
 * is ShowRationale or Requesting. Any other kind receives the raw granted flags, turns each one
 * into OK, OpenSetting or None, and passes the resulting map to state.onResult.
 */
package app.callbacks

import android.os.Build
import permissions.PermissionState
import permissions.PermissionStatus

class PermissionResultCallback(
    val state: PermissionState,
    val kind: Int,
) : (Any?) -> Unit {

    fun handle(map: Map<String, Any?>) {
        val state = this.state
        when (kind) {
            0 -> {
                if (!map.containsValue(PermissionStatus.ShowRationale) &&
                    !map.containsValue(PermissionStatus.Requesting)
                ) {
                    map.containsValue(PermissionStatus.OpenSetting)
                } else {
                    val launcher = state.launcher
                    if (launcher != null) {
                        val permissions = state.permissions
                        // copyOf hands the launcher a new array rather than state.permissions
                        // itself.
                        launcher.launch(permissions.copyOf())
                    }
                }
            }
            else -> {
                // Example on API 23+: for {a: true, b: false}, where b's previous status is not
                // ShowRationale and the activity says no rationale is needed, the result is {a:
                // OK, b: OpenSetting}.
                val results = map.mapValues { entry ->
                    if (entry.value as Boolean) {
                        PermissionStatus.OK
                    } else if (state.statuses?.get(entry.key) != PermissionStatus.ShowRationale &&
                        Build.VERSION.SDK_INT >= 23
                    ) {
                        // Denied without a rationale to show: the user has to go to the settings.
                        val activity = state.activity
                        if (activity != null && !activity.shouldShowRequestPermissionRationale(entry.key)) {
                            PermissionStatus.OpenSetting
                        } else {
                            PermissionStatus.None
                        }
                    } else {
                        PermissionStatus.None
                    }
                }
                state.onResult.invoke(results)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> handle(it as Map<String, Any?>)
            else -> handle(it as Map<String, Any?>)
        }
    }
}
