/*
 * Keeps at most one loaded interstitial and one loading job per placement in the slots map, and
 * shows them on request. publish starts a load only for a non-buyer whose slot has neither an ad
 * nor an active job. show suspends the caller until showAdRoutine, run on the sink's own scope,
 * resumes it; a FullScreenCallback then empties the slot and clears the loading flag when the ad
 * ends. loadAd wraps the SDK's load callback in a continuation and hands failures to
 * retryLoadRoutine while retries remain.
 */
package app.ads.interstitial

import android.app.Activity
import android.content.Context
import app.locale.AppDataStore
import ads.loading.AdLoadingState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads and shows interstitials, one slot per placement. Buyers get none.
 */
class AdSink(
    private val context: Context,
    dispatcher: CoroutineDispatcher,
    private val appDataStore: AppDataStore,
    @JvmField val loadingState: AdLoadingState,
) : InterAdService {
    /** A placement's loaded ad and the job loading it. */
    data class Slot(val ad: InterstitialAd? = null, val loadJob: Job? = null)

    /**
     * SupervisorJob keeps one failed load or show from cancelling the other jobs on this scope.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    @JvmField
    val slots: MutableMap<AdState, Slot> = mutableMapOf()

    /**
     * A placement that has never been seen gets an empty Slot, so callers need no null check; that
     * empty Slot is not stored.
     */
    fun slotFor(state: AdState): Slot = slots[state] ?: Slot()

    fun resetSlot(state: AdState) {
        slots.remove(state)
    }

    /** Starts loading the placement's ad, preferred unit first. */
    fun startLoading(state: AdState) {
        // copy keeps any ad already in the slot and replaces only the job.
        slots[state] = slotFor(state).copy(loadJob = scope.launch { interstitialLoadRoutine(this@AdSink, state) })
    }

    override fun publish(state: AdState) {
        // isActive != true also lets a null job through, so a placement that was never loaded, or
        // whose load finished without an ad, starts loading again.
        if (appDataStore.isNotPurchased() && slotFor(state).ad == null && slotFor(state).loadJob?.isActive != true) {
            startLoading(state)
        }
    }

    override suspend fun show(activityRef: WeakReference<Activity>, state: AdState): Boolean {
        if (!appDataStore.isNotPurchased()) {
            return false
        }
        // The caller stays suspended until the show routine or the full-screen callback resumes
        // the continuation with whether the ad was seen.
        return suspendCancellableCoroutine { showAdRoutineIn(it, state, activityRef) }
    }

    private fun showAdRoutineIn(cont: kotlinx.coroutines.CancellableContinuation<Boolean>, state: AdState, activityRef: WeakReference<Activity>) {
        scope.launch { showAdRoutine(this@AdSink, state, cont, activityRef) }
    }

    /** Loads one ad; a failure is retried [retries] more times, a second apart. */
    suspend fun loadAd(adUnitId: String, retries: Int): InterstitialAd? = suspendCancellableCoroutine { cont ->
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                cont.resumeWith(Result.success(ad))
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // Example: loadAd(id, 2) that fails hands the continuation to the retry routine
                // with 2; at 0 the caller gets null rather than an exception.
                if (retries > 0) {
                    scope.launch { retryLoadRoutine(cont, this@AdSink, adUnitId, retries) }
                } else {
                    cont.resumeWith(Result.success(null))
                }
            }
        })
    }
}
