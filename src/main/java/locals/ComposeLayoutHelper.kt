package locals

import androidx.compose.runtime.Composable
import ads.AdEventSource
import ads.LocalAdEventSource
import ads.LocalAdRequestHolder
import ads.nativead.AdRequestHolder

/** The ad manager and the native-ad loader the activity hands down. */
object ComposeLayoutHelper {
    @Composable
    fun currentAdEventSource(): AdEventSource? = LocalAdEventSource.current

    @Composable
    fun currentAdRequestHolder(): AdRequestHolder? = LocalAdRequestHolder.current
}
