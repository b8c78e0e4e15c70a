package app.config

import kotlinx.coroutines.flow.StateFlow

// RemoteConfigManager's state, under the names the splash's decision reads it by.

val RemoteConfigManager.holder: RemoteConfigManager
    get() = this

val RemoteConfigManager.state: StateFlow<RemoteConfig>
    get() = configState
