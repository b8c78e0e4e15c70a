package ads.nativead

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** Runs [onFailed] when the native ad could not be loaded. */
class AdListenerWrapper(private val onFailed: () -> Unit) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        onFailed()
    }
}
