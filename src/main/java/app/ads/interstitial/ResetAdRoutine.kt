package app.ads.interstitial

import timber.log.Timber
import com.google.android.gms.ads.interstitial.InterstitialAd

// Starts loading the slot when its job reports false, waits for the job and returns the slot's ad.
suspend fun resetAdRoutine(loader: AdSink, state: AdState): InterstitialAd? {
    val cont = loader.slotFor(state)
    // A slot with no job counts the same as a job reporting false, so loading starts.
    if (cont.loadJob?.isActive == true) {
        Timber.i("")
    } else {
        Timber.i("")
        loader.startLoading(state)
    }

    // Reads the slot again because startLoading may have replaced it.
    loader.slotFor(state).loadJob?.join()

    return loader.slotFor(state).ad
}
