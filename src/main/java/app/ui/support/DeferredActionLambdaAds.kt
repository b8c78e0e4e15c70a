// Mode 9 of DeferredActionLambda, a native ad's click: it names an ad manager (maybeShowBannerAd,
// checkRewardAd, iCount, interstitialEnabled and interstitialInterval, adSink.present) and a native
// loader (adFlow, isEnabled) that AdController and NativeAdLoader do not have, and no
// code creates this mode; so this file stays out of the build (pom.xml's stage.excludes) until a
// screen that uses it joins the two.
package app.ui.support

import timber.log.Timber
import ads.nativead.NativeAdLoadedListener
import androidx.compose.ui.graphics.Canvas
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import ads.AdController
import ads.AdEventSource
import ads.nativead.AdListenerWrapper
import ads.nativead.AdLoaderStarter
import ads.nativead.AdRequestHolder
import ads.nativead.NativeAdLoader
import ads.nativead.NativeAdPublisher
import android.content.Context
import android.view.View
import app.ads.interstitial.AdSink
import app.ads.interstitial.AdState
import app.compose2.AppUtils
import app.config.RemoteConfig
import app.constraints.ConstrainScope
import app.constraints.SemanticsOwner
import app.constraints.SemanticsPropertyReceiver
import app.constraints.SemanticsWrapper
import app.functions.ContentFunction4
import app.locale.AppLocaleProvider
import app.locale.PreferenceKeys
import app.math.transform.BannerAdIds
import app.net.HttpRequest
import app.net.PeerCertificates
import app.net.TlsSession
import app.ranges.IndexRange
import app.relocation.BringIntoViewNode
import app.routing.AdSlot
import app.scroll.BringIntoViewParent
import app.ui.PreloadCoroutine
import app.ui.coords.LayoutCoordinates
import app.ui.coords.ModifierElement
import app.ui.drawing.DrawScope
import app.ui.effect.ScrollEffect
import app.ui.layer.Canvas2
import app.ui.layout.ChildPassActions
import app.ui.layout.DrawingHost
import app.ui.layout.LayoutCoordinator
import app.ui.layout.LayoutDelegate
import app.ui.layout.LayoutNode
import app.ui.layout.MeasureDelegate
import app.ui.layout.NodeDrawScope
import app.ui.lazy.ScrollContainer
import app.ui.lazy.ScrollItem
import app.ui.lazy.ScrollRequest
import app.ui.lazy.ScrollWrapper
import app.ui.platform.AndroidComposeView
import app.ui.platform.AttachStateListener
import app.ui.pooling.ComposeLayoutHelper
import app.ui.screens.ConstraintOrNavigateAction
import app.ui.unit.IntSizes
import app.ui.view.ViewAttachListener
import com.solvevio.live.wallpaper4k.core.model.RecentSearchModel
import com.solvevio.live.wallpaper4k.features.splash.SplashViewModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import ui.lazylist.ScrollPosition
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Ref

/**
 * Holds a mode and three untyped slots that are cast only inside the branch that uses them, so a
 * slot's type depends on the mode. Only mode 9 does anything here.
 */
class DeferredActionLambdaAds(val mode: Int, val first: Any?, val second: Any?, val third: Any?) {

    /**
     * In mode 9, first is the ad manager, second the native loader and third a Context. Any other
     * mode matches no branch and returns without effect.
     */
    fun performAction() {
        when (mode) {
            9               -> {
                // A null first skips the three ad-manager steps below, but the native ad part
                // still runs on second.
                val adEventSource = first as AdEventSource?
                if (adEventSource != null) {
                    (adEventSource as AdController).maybeShowBannerAd()
                }
                if (adEventSource != null) {
                    (adEventSource as AdController).checkRewardAd()
                }
                // The counter is read here but not advanced, so whatever calls this has to keep
                // iCount current.
                if (adEventSource != null) {
                    val androidAd = adEventSource as AdController
                    // The interstitial shows when (iCount + 1) is a multiple of the interval. With
                    // interval 3, an iCount of 2 gives 3 % 3 == 0 and it shows, while an iCount of
                    // 3 gives 4 % 3 == 1 and it does not. An interval of 0 throws
                    // ArithmeticException.
                    if (androidAd.config.interstitialEnabled &&
                        (androidAd.iCount + 1) % androidAd.config.interstitialInterval == 0
                    ) {
                        val adState = androidAd.nativeAdConfig.value as AdState
                        (androidAd.adSink as AdSink).present(adState)
                    }
                }
                // ad stays null when second is null or the loader has no adFlow, and both cases
                // lead to a new load below.
                val requestHolder = second as AdRequestHolder?
                var ad: NativeAd? = null
                if (requestHolder != null) {
                    val adFlow = (requestHolder as NativeAdLoader).adFlow
                    if (adFlow != null) {
                        // The cached ad is whatever the flow's state currently holds, so a flow
                        // that has not emitted yet also counts as no ad.
                        ad = adFlow.state.value as NativeAd?
                    }
                }
                // No cached native ad yet: load a new one
                if (ad == null && requestHolder != null) {
                    // The Context is cast only when a load is needed, so the other paths never
                    // require third to be a Context.
                    val context = third as Context
                    val adLoader = requestHolder as NativeAdLoader
                    Timber.d("")
                    // When isEnabled is false, the starter runs directly and no AdLoader is built.
                    // When it is true, an AdLoader requests the ad.
                    val success = adLoader.isEnabled()

                    // The starter built here is used both by the disabled path and, through
                    // AdListenerWrapper, by the loader's ad listener. The publisher receives a
                    // loaded ad through NativeAdLoadedListener.
                    val publisher = NativeAdPublisher(adLoader, 7)
                    val starter = AdLoaderStarter(adLoader, context, 1)
                    if (!success) {
                        starter.invoke()
                    } else {
                        val loader = AdLoader
                            .Builder(
                                context,
                                "ca-app-pub-0000000000000000/0000000000"
                            )
                            .forNativeAd(
                                NativeAdLoadedListener(10, publisher)
                            )
                            .withAdListener(
                                AdListenerWrapper(starter)
                            )
                            .build()
                        // A default request carries no extra targeting. loadAd returns at once and
                        // its outcome arrives only through the listeners registered on the
                        // builder.
                        val request = AdRequest.Builder().build()
                        loader.loadAd(request)
                    }
                }
            }
        }
    }
}
