package app.support

import ads.AdEventSource
import androidx.compose.runtime.Composable
import helpers.currentAdEventSource

/** The ad manager the activity hands down. */
@Composable
fun rememberAdEventSource(): AdEventSource? = currentAdEventSource()
