package uihelpers

import ads.AdEventSource
import ads.LocalAdEventSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** Compose helpers in the compiled form the lowered screens call. */
object ComposeLayoutHelper {
    /** The ad manager the activity hands down. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun rememberAdEventSource(composer: Composer): AdEventSource? = composer.consume(LocalAdEventSource)
}
