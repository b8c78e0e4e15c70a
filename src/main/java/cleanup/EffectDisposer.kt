package cleanup

import ads.AdController
import androidx.compose.runtime.DisposableEffectResult

/** What a DisposableEffect undoes when it leaves composition; kind 11 lets ads run again. */
class EffectDisposer(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            11 -> (target as AdController?)?.setAdsPaused(false)
        }
    }
}
