/*
 * Implements one Function1 that switches on an integer kind to act as one of several callbacks:
 * binding a NativeAd to a native ad view, building a disposable effect that pauses ads, or
 * constraining a layout item below another. The captured value is cast to the type each kind
 * expects, so a mismatch throws ClassCastException on invocation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.graphics

import androidx.compose.ui.unit.dp
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import nativeads.BaseNativeAdView
import ads.AdController
import cleanup.EffectDisposer
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Lambda

/** A one-argument function whose behaviour is selected by [kind]; [captured] is the value it closes over. */
class DispatchingLambda(val captured: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun createEffect(t: DisposableEffectScope): DisposableEffectResult {
        // With only an else branch, every kind pauses ads here.
        when (kind) {
            else -> {
                val r = captured as ads.AdEventSource?
                if (r != null) { (r as AdController).setAdsPaused(true) }
                // The disposer receives the source even when it is null.
                return EffectDisposer(r, 11)
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            20 -> {
                // Kind 20 leaves the view untouched when no ad was captured.
                val a = o as BaseNativeAdView
                val ad = captured as NativeAd?
                if (ad != null) a.setNativeAd(ad)
                return Unit
            }
            22 -> return createEffect(o as DisposableEffectScope)
            23 -> {
                val g = o as ConstrainScope
                val c1: ConstraintLayoutBaseScope.HorizontalAnchor = (captured as ConstrainedLayoutReference).top
                // This sets the item's bottom 8 dp above the captured reference's top, then
                // centres it in the parent.
                g.bottom.linkTo(c1, 8.dp)
                g.centerHorizontallyTo(g.parent)
                return Unit
            }
            // The library's own kinds (DispatchingLambdaLibrary.kt) are not built.
            else -> return Unit
        }
    }
}
