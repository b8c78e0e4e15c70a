// Modes of DeferredActionLambda that copy library code (Compose's background outline, layout
// placement, drawing, view attachment, ConstraintLayout semantics, lazy-list scrolling and
// bring-into-view, OkHttp's certificate chain cleaning): the libraries do this themselves and no
// app code creates these modes, so this file stays out of the build (pom.xml's stage.excludes; see
// the README).
package app.ui.support

import timber.log.Timber
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.Canvas
import androidx.compose.runtime.State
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
 * invoke dispatches on mode. Modes 0, 4, 5, 6 and 7 run performAction and return Unit. Modes 1, 2
 * and 3 build and return a value. Mode 13 and every unmatched mode go to loadCertificates.
 */
class DeferredActionLambdaLibrary(val mode: Int, val first: Any?, val second: Any?, val third: Any?) {

    fun performAction() {
        val mode = mode
        val first = first
        val second = second
        val third = third
        when (mode) {
            // The outline goes into the ObjectRef in first, so the caller reads it after this
            // returns. It is sized to the canvas, uses the scope's layout direction and takes the
            // draw scope as its third argument.
            0 -> {
                val drawScope = third as DrawScope
                val nodeScope = drawScope as NodeDrawScope
                (first as Ref.ObjectRef<Any?>).element = (second as ShapeBackgroundNode).shape.createOutline(
                    nodeScope.canvasScope.size(),
                    nodeScope.layoutDirection,
                    drawScope
                )

            }
            // Mode 4 wraps the placement of a node's children. It resets the bookkeeping, places,
            // then notifies only the children that dropped out of placement. RESET runs before
            // placing and FINISH after.
            4 -> {
                val delegate = first as MeasureDelegate
                val layoutState = delegate.layoutState
                // The placed-children count starts at 0 for every pass.
                layoutState.childrenPlaced = 0
                // Remember the previous place order of every child before placing again
                val children = layoutState.node.childrenVector()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutState.measureDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        // Int.MAX_VALUE means not placed in this pass. A child that placeChildren
                        // places gets a real order, so any child still at MAX_VALUE afterwards was
                        // skipped.
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usageState == 2) {
                            child.usageState = 3
                        }
                    } while (++index < childCount)
                }
                delegate.runOnChildren(ChildPassActions.RESET)
                // During placeChildren, each child's lookahead delegate copies the parent's
                // isPlacingForAlignment flag. The second loop sets it back to false, so the flag
                // holds only for this pass. Children without a lookahead delegate are skipped both
                // times.
                val lookahead = delegate.coordinator().lookahead
                if (lookahead != null) {
                    val placingForAlignment = lookahead.isPlacingForAlignment
                    val list = (third as LayoutDelegate).node.childList()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = (list[i] as LayoutNode).nodes.innerCoordinator.lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = placingForAlignment
                        }
                    }
                }
                (second as LayoutCoordinator).measureResult().placeChildren()
                // The lookahead is read again after placing rather than reused from before.
                if (delegate.coordinator().lookahead != null) {
                    val list = (third as LayoutDelegate).node.childList()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = (list[i] as LayoutNode).nodes.innerCoordinator.lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = false
                        }
                    }
                }
                // Children that were not placed in this pass get notified
                val placedChildren = delegate.layoutState.node.childrenVector()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutState.measureDelegate!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // Only a child that had a real order and is now unplaced gets notified.
                        // For example, previous 2 and current MAX_VALUE notifies. MAX_VALUE both
                        // times does not, and 2 becoming 5 does not.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markPlaceOrderChanged()
                        }
                    } while (++index < placedCount)
                }
                delegate.runOnChildren(ChildPassActions.FINISH)
            }
            5 -> {
                // Mode 5 hands the canvas and the layer to the host's drawLayer.
                val host = first as DrawingHost
                val canvas = second as Canvas
                val layer = third as Canvas2
                val defaultPaint = DrawingHost.defaultPaint
                host.drawLayer(canvas, layer)
            }
            // Mode 6 undoes two registrations for the view: the attach-state listener on the View
            // itself, and the listener kept in the helper's per-view holder.
            6 -> {
                val view: View = first as AndroidComposeView
                view.removeOnAttachStateChangeListener(second as ViewAttachListener)
                val listener = third as AttachStateListener
                ComposeLayoutHelper.listenerHolder(view).listeners.remove(listener)
            }
            // For each element whose parent data is a SemanticsWrapper, its block fills a fresh
            // ConstrainScope for the reference id, and every collected task is then applied to the
            // state in order. An empty list gives lastIndex -1 and skips the loop.
            7 -> {
                val list = first as List<*>
                val state = second as SemanticsPropertyReceiver
                val owner = third as SemanticsOwner
                var index = 0
                val lastIndex = list.size - 1
                if (lastIndex >= 0) {
                    while (true) {
                        val next = index + 1
                        val parentData = (list[index] as ModifierElement).parentData()
                        val wrapper = parentData as? SemanticsWrapper
                        if (wrapper != null) {
                            val constraintbuilder = ConstrainScope(wrapper.reference.id)
                            wrapper.block.invoke(constraintbuilder)
                            for (task in constraintbuilder.tasks as ArrayList<Function1<Any?, *>>) {
                                task.invoke(state)
                            }
                        }

                        // The wrapper is added even when it is null, so items grows by one entry
                        // per list element, with null for elements that carry no wrapper.
                        owner.items.add(wrapper)
                        if (next > lastIndex) {
                            break
                        }
                        index = next
                    }
                }
            }
        }
    }

    /**
     * In mode 13 the chain cleaner is optional: without one, the peer list passes through
     * unchanged, and every element is then cast to X509Certificate. In other modes a cleaner is
     * required (!! throws when it is absent) and cleans the peer certificates against the request
     * URL's host.
     */
    fun loadCertificates(): List<*> = when (mode) {
        13   -> {
            val chainCleaner = (first as TlsSession).chainCleaner
            val certificates: List<*> = if (chainCleaner != null) {
                val peerList = second as List<*>
                chainCleaner.clean(third as String, peerList)
            } else {
                second as List<*>
            }
            (certificates as Iterable<Certificate>).map { it as X509Certificate }
        }
        else -> {
            val chainCleaner = (first as TlsSession).chainCleaner!!
            val certificates = (second as PeerCertificates).certificates()
            chainCleaner.clean((third as HttpRequest).url.host, certificates)
        }
    }

    /**
     * Mode 1 ties the current scroll item to the container's nearest index range. Mode 2 builds a
     * ScrollEffect from two State values and the Int returned by third.
     */
    fun invoke(): Any? = when (mode) {
        13 ->  loadCertificates()
        0,
        4,
        5,
        6,
        7 -> performAction()
        (1) -> {
            val value = (first as State<*>).value as ScrollItem
            val container = second as ScrollContainer
            val position = ScrollPosition(
                container.layoutInfo.nearestRange.value as IndexRange,
                value
            )
            ScrollWrapper(container, value, third as ScrollRequest, position)
        }
        (2) -> ScrollEffect(
            (first as State<*>).value as ContentFunction4,
            (second as State<*>).value as Function1<*, *>,
            ((third as Function0<*>).invoke() as Number).toInt()
        )
        // Mode 3 returns the node's local rectangle shifted by the parent's relocation offset, or
        // null when there is no rectangle to bring into view.
        3 -> {
            val node = first as BringIntoViewNode
            val rect = BringIntoViewNode.localRect(node, second as LayoutCoordinates, third as Function0<*>)
            if (rect != null) {
                val parent = node.parent as BringIntoViewParent
                // A packed viewport size of 0L means both width and height are 0, which happens
                // before the parent is placed. The check then throws IllegalStateException with
                // this message.
                check(!IntSizes.areEqual(parent.viewportSize, 0L)) {
                    "Expected BringIntoViewRequester to not be used before parents are placed."
                }
                // Flipping both packed sign bits negates the offset
                rect.translate(parent.relocationOffset(parent.viewportSize, rect) xor -0x7fffffff80000000L)
            } else {
                null
            }
        }
        else         -> loadCertificates()
    }
}
