// Kinds of DispatchingLambda that copy library code (Compose's layer, semantics, alignment-line,
// text-input and pointer internals, ConstraintLayout, accompanist permissions, kotlinx.coroutines,
// Kotlin's collection printing, WorkManager futures): the libraries do this themselves and no app
// code creates these kinds, so this file stays out of the build (pom.xml's stage.excludes; see the
// README).

package app.ui.graphics

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import nativeads.BaseNativeAdView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Canvas
import android.os.CancellationSignal
import android.view.inputmethod.InputConnection
import async.PendingResult
import cleanup.EffectDisposer
import com.google.accompanist.permissions.MutablePermissionState
import com.google.android.gms.ads.nativead.NativeAd
import constraints.ConstraintDefaults
import constraints.ConstraintTag
import containers.MapPrinter
import dispatch.EventDispatcher
import app.ui.state.UiHelpers
import input.InputConnectionHolder
import layout.ItemTracker
import layout.Subscription
import messaging.ChannelSender
import app.ui.layout.LayoutElement
import app.ui.layout.SnapshotReader
import app.ui.layout.SnapshotWriter
import platform.ComposeHolder
import platform.NodeOwner
import platform.OnceFlag
import platform.ViewState
import pointer.PointerEventData
import app.util.flow.SearchEntry
import semantics.SemanticsHolder
import semantics.SemanticsScope
import semantics.SemanticsUtils
import storage.ClosableResource
import app.coroutine.wrapper.FailureState
import app.coroutine.wrapper.StateFlowHolder
import text.LayoutConstraints
import text.LayoutInput
import text.LayoutResolver
import tracking.AwaitingNode
import transforms.ParsedProps
import app.worker.DeferredTask
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/** A one-argument function whose behaviour is selected by [kind]; [captured] is the value it closes over. */
class DispatchingLambdaLibrary(val captured: Any?, val kind: Int) {

    /**
     * Kinds 7 and 21 each wrap their captured value in an EffectDisposer with its own tag: 7 for a
     * ComposeHolder and 10 for a viewtree.ViewTreeState. invoke routes only these two kinds here.
     */
    fun createEffect(t: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            7 -> {
                val holder = captured as ComposeHolder
                return EffectDisposer(holder, 7)
            }
            21 -> {
                val t1 = captured as viewtree.ViewTreeState
                return EffectDisposer(t1, 10)
            }
        }
        // Reached by any kind other than 7 or 21.
        throw IllegalStateException()
    }

    /**
     * Kind 13 writes the SemanticsHolder's value into the scope through SemanticsUtils.putValue.
     * Every other kind reaches this method from invoke only as kind 24; it treats captured as a
     * ConstraintTag and applies ConstraintDefaults.semanticsKey to the scope with it.
     */
    fun applySemantics(u: SemanticsScope) {
        when (kind) {
            13 -> {
                SemanticsUtils.putValue(u, (captured as SemanticsHolder).value)
            }
            else -> {
                val t = captured as ConstraintTag
                ConstraintDefaults.semanticsKey.apply(u, t)
            }
        }
    }

    /**
     * Copies layer properties onto the scope, which must be a PaintDefaults. Kind 0 copies every
     * field of a GraphicsLayerProps. The other branch, reached as kind 17, copies only the
     * ParsedProps fields that are not NaN, so NaN means "leave as is".
     */
    fun applyLayerProperties(f: LayerScope) {
        when (kind) {
            0 -> {
                // Most fields are assigned without a check. Only cameraDistance and blendMode are
                // compared first, so their bits in mutatedFields are set only when the value
                // really changes.
                val y = captured as GraphicsLayerProps
                val f0 = y.scaleX
                val t = f as PaintDefaults
                t.scaleX = f0
                t.scaleY = y.scaleY
                t.alpha = y.alpha
                t.translationX = y.translationX
                t.translationY = y.translationY
                t.shadowElevation = y.shadowElevation
                t.rotationX = y.rotationX
                t.rotationY = y.rotationY
                t.rotationZ = y.rotationZ
                val distance = y.cameraDistance
                // For example, a cameraDistance equal to the current one leaves both the field and
                // mutatedFields untouched.
                if (t.cameraDistance != distance) {
                    t.mutatedFields = t.mutatedFields or 0x800
                    t.cameraDistance = distance
                }
                t.transformOrigin = y.transformOrigin
                t.shape = y.shape
                t.clip = y.clip
                // Both compared values are null here, so this flag is never set.
                if ((null as Any?) != null) {
                    t.mutatedFields = t.mutatedFields or 0x20000
                }
                t.renderEffect = y.renderEffect
                t.compositingStrategy = y.compositingStrategy
                val mode = y.blendMode
                // Blend modes are compared through BlendModes.same rather than with !=.
                if (!BlendModes.same(t.blendMode, mode)) {
                    t.mutatedFields = t.mutatedFields or 0x8000
                    t.blendMode = mode
                }
            }
            else -> {
                val p = captured as ParsedProps
                // The pivot is applied when either coordinate is set, and a missing coordinate
                // falls back to 0.5. For example, pivotX = 0.2 with pivotY NaN is passed to a_2.i
                // as (0.2, 0.5).
                if (!p.pivotX.isNaN() || !p.pivotY.isNaN()) {
                    val c = androidx.compose.ui.graphics.a_2.i(if (p.pivotX.isNaN()) 0.5F else p.pivotX, if (!p.pivotY.isNaN()) p.pivotY else 0.5F)
                    (f as PaintDefaults).transformOrigin = c
                }
                if (!p.rotationX.isNaN()) (f as PaintDefaults).rotationX = p.rotationX
                if (!p.rotationY.isNaN()) (f as PaintDefaults).rotationY = p.rotationY
                if (!p.rotationZ.isNaN()) (f as PaintDefaults).rotationZ = p.rotationZ
                if (!p.translationX.isNaN()) (f as PaintDefaults).translationX = p.translationX
                if (!p.translationY.isNaN()) (f as PaintDefaults).translationY = p.translationY
                if (!p.shadowElevation.isNaN()) (f as PaintDefaults).shadowElevation = p.shadowElevation
                // Scale works the same way, but a missing side falls back to 1.0. For example,
                // scaleX = 2 with scaleY NaN gives scaleX 2.0 and scaleY 1.0.
                if (!p.scaleX.isNaN() || !p.scaleY.isNaN()) {
                    val sx = if (p.scaleX.isNaN()) 1.0F else p.scaleX
                    val t = f as PaintDefaults
                    t.scaleX = sx
                    t.scaleY = if (!p.scaleY.isNaN()) p.scaleY else 1.0F
                }
                // Alpha is copied last and only when it is set.
                if (!p.alpha.isNaN()) (f as PaintDefaults).alpha = p.alpha
            }
        }
    }

    /**
     * Dispatches on kind and casts o to what that kind expects, so a wrong argument type throws
     * ClassCastException. Side-effect kinds return Unit. Kinds 4 and 6 return a Boolean, 7 and 21
     * an effect result, 14 the resolved value, and 27 and the default branch a String. Kinds 3,
     * 12, 18 and 19 forward to the Throwable overload.
     */
    fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> { applyLayerProperties(o as LayerScope); return Unit }
            2 -> {
                // Kind 2: the handler processes the event first, and only then is its listener, if
                // set, called with the same event.
                val c = o as actions.ActionEvent
                val c1 = captured as actions.ActionHandler
                c1.handle(c)
                val i3 = c1.listener
                i3?.invoke(c)
                return Unit
            }
            3 -> { invoke(o as Throwable?); return Unit }
            4 -> {
                // Kind 4 decides whether to drop a map entry. It returns false, keeping the entry,
                // when the key's position in keyIndex falls inside [0, activeCount). Otherwise it
                // disposes the Subscription and returns true. For example, with activeCount 3, a
                // key at index 4 or a key not found (-1) is disposed.
                val entry = o as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as Subscription
                val i = captured as ItemTracker
                val j1 = i.keyIndex.indexOf(key)
                return if (j1 >= 0 && j1 < i.activeCount) {
                    false
                } else {
                    value.dispose()
                    true
                }
            }
            5 -> {
                // Kind 5 works only on an attached reader. It refreshes the reader's lines if they
                // are dirty, then writes each alignment line's value at the reader's coordinator
                // into the writer.
                val b = o as SnapshotReader
                if (b.isAttached()) {
                    if (b.lines().dirty) b.refresh()
                    val i3: HashMap<*, *> = b.lines().values
                    val a = captured as SnapshotWriter
                    for (entry in i3.entries) {
                        SnapshotWriter.write(a, entry.key as layout.AlignmentKey, (entry.value as Number).toInt(), b.coordinator())
                    }
                    var i0 = b.coordinator()
                    // Walk up the parents until the owner's coordinator is reached.
                    while (true) {
                        // The !! requires the owner's coordinator to be an ancestor. The owner's
                        // own coordinator is never written, because the loop breaks before writing
                        // it.
                        i0 = i0.parent!!
                        if (i0 == a.owner.coordinator()) break
                        for (a1 in a.linesOf(i0).keys) {
                            SnapshotWriter.write(a, a1, a.valueOf(i0, a1), i0)
                        }
                    }
                }
                return Unit
            }
            6 -> {
                // Kind 6 adds the entry to the dispatcher and always returns true.
                val e = o as SearchEntry
                (captured as EventDispatcher).add(e)
                return true
            }
            7 -> return createEffect(o as DisposableEffectScope)
            8 -> {
                // OnceFlag is a single shared object, so compareAndSet lets only the first kind-8
                // call, across all instances, send Unit. Later calls do nothing.
                val flag = OnceFlag
                if (flag.sent.compareAndSet(false, true)) {
                    (captured as ChannelSender).trySend_JP2dKIU(Unit)
                }
                return Unit
            }
            9 -> {
                // Kind 9 draws by handing the draw context's canvas and layer to the owner's
                // onDraw. Nothing is drawn when onDraw is null.
                val h = o as drawing.NodeDrawScope
                val l0 = captured as NodeOwner
                val t = h.context().canvas()
                val e = l0.onDraw
                e?.invoke(t, h.context().layer)
                return Unit
            }
            10 -> {
                // Kind 10 first closes and clears the holder's connection, if there is one. It
                // then removes the first weak reference in the ViewState's connections that still
                // points to this holder; cleared references give null and never match. onEmpty
                // runs whenever the list is empty afterwards, even if nothing was removed.
                val i = o as InputConnectionHolder
                val b1: InputConnection? = i.connection
                if (b1 != null) {
                    i.closeConnection(b1)
                    i.connection = null
                }
                val n0 = captured as ViewState
                val d1 = n0.connections
                val count = d1.size
                var i2 = -1
                if (count > 0) {
                    val os = d1.content
                    for (k in 0 until count) {
                        val ref: Any? = (os[k] as WeakReference<*>?)?.get()
                        if (ref == i) { i2 = k; break }
                    }
                }
                val d2 = n0.connections
                if (i2 >= 0) d2.removeAt(i2)
                if (d2.isEmpty()) n0.onEmpty.invoke()
                return Unit
            }
            11 -> {
                // Kind 11 calls the captured function with the canvas and null as its second
                // argument.
                val t = o as Canvas
                (captured as (Canvas, Any?) -> Any?).invoke(t, null)
                return Unit
            }
            12 -> { invoke(o as Throwable?); return Unit }
            13 -> { applySemantics(o as SemanticsScope); return Unit }
            14 -> {
                // Kind 14 resolves a new LayoutInput whose first field is null. Constraints,
                // options, metrics and environment are carried over, and the result's value is
                // returned.
                val n = o as LayoutInput
                val t = captured as LayoutResolver
                val b1: LayoutConstraints = n.constraints
                return t.resolve(LayoutInput(null, b1, n.options, n.metrics, n.environment)).value
            }
            // Always ends with a NullPointerException.
            15 -> { UiHelpers.requireNullObject(o); throw NullPointerException() }
            16 -> {
                // Kind 16 forwards the pointer data to the captured LayoutElement.
                val b = o as PointerEventData
                (captured as LayoutElement).onPointerData(b)
                return Unit
            }
            17 -> { applyLayerProperties(o as LayerScope); return Unit }
            18 -> { invoke(o as Throwable?); return Unit }
            19 -> { invoke(o as Throwable?); return Unit }
            21 -> return createEffect(o as DisposableEffectScope)
            24 -> { applySemantics(o as SemanticsScope); return Unit }
            25 -> {
                (o as Boolean).javaClass
                (captured as MutablePermissionState).refreshPermissionStatus()
                return Unit
            }
            26 -> {
                (captured as PendingResult).resumeWith(o)
                return Unit
            }
            // Kind 27 prints a collection element. An element that is the collection itself prints
            // as "(this Collection)", so a collection that contains itself does not recurse while
            // printing.
            27 -> return if (o === captured) "(this Collection)" else o.toString()
            else -> {
                // The default kind prints a map entry as key=value. A key or value that is the map
                // itself prints as "(this Map)", and null prints as "null". For example, the entry
                // ("a", 1) gives "a=1".
                val entry = o as Map.Entry<*, *>
                val f = captured as MapPrinter
                val builder = StringBuilder()
                val key = entry.key
                val builder1 = builder.append(if (key === f) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return builder1.append(if (value !== f) value.toString() else "(this Map)").toString()
            }

        }
    }

    /**
     * Completion handler: a null argument means normal completion, and a non-null one is the
     * failure or cancellation cause.
     */
    fun invoke(e1: Throwable?) {
        when (kind) {
            3 -> {
                // Kind 3 cancels the node's pending job with the cause, if there is a job, and
                // clears pending in every case.
                val n = captured as AwaitingNode
                val j = n.pending
                j?.cancel(e1)
                n.pending = null
            }
            // Kind 12 cancels the signal only when there is a cause; normal completion leaves it
            // alone.
            12 -> { if (e1 != null) (captured as CancellationSignal).cancel() }
            18 -> {
                // Kind 18 posts a FailureState first on failure. The resource is then closed on
                // success and on failure alike. Checking isInitialized means a lazy resource that
                // was never created is not created just to be closed.
                if (e1 != null) (captured as StateFlowHolder).state.post(FailureState(e1))
                val s = captured as StateFlowHolder
                if (s.resource.isInitialized()) (s.resource.value as ClosableResource).close()
            }
            else -> {
                // The default branch, reached as kind 19, handles success by requiring the future
                // to be done already; otherwise it throws IllegalArgumentException. On failure, a
                // CancellationException cancels the future with interruption. Any other throwable
                // fails the future with its cause, or with the throwable itself when there is no
                // cause.
                if (e1 == null) {
                    val task = captured as DeferredTask
                    val result = task.future.isDone
                    if (!result) throw IllegalArgumentException("Failed requirement.")
                } else {
                    val l = captured as DeferredTask
                    if (e1 is CancellationException) l.future.cancel(true)
                    else {
                        val j = l.future
                        val cause = e1.cause
                        j.fail(cause ?: e1)
                    }
                }
            }
        }
    }
}
