/*
 * Runs many unrelated jobs through one class, with the integer kind tag chosen by each constructor
 * deciding which job an instance does. The three untyped slots primary, secondary and tertiary
 * hold that job's collaborators. Every method casts the slots to the types its own job expects, so
 * a method works only on an instance built by the matching constructor; otherwise the casts throw
 * ClassCastException. Some jobs also need calls in order: prepare must run before handleBuffer,
 * and extractSamples chooses and keeps one parser that later calls reuse.
 */
package app.dispatch

import adbridge.AdCallbackBridge
import android.animation.Animator
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import android.view.ViewGroup
import androidx.lifecycle.A0_2
import androidx.lifecycle.C0_2
import androidx.lifecycle.E0_2
import androidx.lifecycle.x0_2
import androidx.media3.common.b_2
import audio.RateProcessor
import audio.SampleFormat
import audio.SampleProcessor
import calls.CallWrapper
import calls.ExecutorPendingCall
import calls.PendingCall
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationInterscrollerAd
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.internal.ads.zzbfl
import com.google.android.gms.internal.ads.zzbfm
import com.google.android.gms.internal.ads.zzbgd
import com.google.android.gms.internal.ads.zzboo
import com.google.android.gms.internal.ads.zzbps
import com.google.android.gms.internal.ads.zzbpt
import com.google.android.gms.internal.ads.zzbrl
import com.google.android.gms.internal.ads.zzbrw
import com.google.android.gms.internal.ads.zzbsg
import com.google.android.gms.internal.ads.zzbsp
import com.google.android.gms.internal.ads.zzbtr
import com.google.android.gms.internal.ads.zzccr
import com.google.android.gms.internal.ads.zzfmc
import com.google.android.gms.internal.ads.zzhlh
import com.google.android.gms.internal.location.zzam
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.internal.location.zzba
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SleepSegmentRequest
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.metadata.QueueFile.ElementReader
import com.google.gson.InstanceCreator
import com.google.gson.internal.ObjectConstructor
import compat.ContextHelper
import customtabs.TabIntentBuilder
import datasource.ByteReader
import daylight.DaylightState
import extract.BufferedInput
import extract.OutputSink
import extract.ParserFactory
import extract.PositionSource
import extract.SampleSink
import extract.StreamParser
import extras.BaseExtras
import extras.MutableExtras
import fab.ButtonSize
import fragment.FragmentOperation
import fragment.HostMenuSource
import fused.LocationUpdateListener
import fused.StatusListener
import fused.TaskForwarder
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import layout.LayoutMeasurer
import measure.MeasureResult
import measure.WidgetMeasurer
import media.FormatSpec
import media.MimeTypeHelper
import media.ReadFailureException
import menu.MenuSource
import menu.ObserverBinding
import pairs.PairedValues
import reflection.ModelType
import runtime.ValueState
import section.SectionHandler
import section.TrackIdSource
import signal.CancelListener
import source.UnreadableStreamException
import state.ObservableState
import timing.PacketBuffer
import timing.TimestampShifter
import util.Checks
import viewmodel.ViewModelKeys
import widgets.Widget
import widgets.WidgetContainer

/**
 * One instance carries one role. Constructors set kind and fill the slots, and methods read them
 * back by casting. equals, hashCode and toString branch on kind 0, accept branches on 16, and
 * onFailure and onSuccess branch on 14; every other method ignores kind and trusts the slot types.
 */
class TaskDispatcher : CancelListener, SectionHandler, zzbfl, zzccr<Any?>, MediationAdLoadCallback<Any?, Any?>,
    RemoteCall<Any?, Any?>, ButtonSize, ElementReader, ObjectConstructor<Any?>, CallWrapper {

    /**
     * Stays 0 unless a constructor assigns it; 0 is the value that equals, hashCode and toString
     * treat as the type-variable role.
     */
    @JvmField
    var kind = 0
    /**
     * What this slot and the two below hold depends on the constructor, so check which constructor
     * built the instance before reading them.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null

    /**
     * Kind 10 with both lists empty; no method here branches on kind 10.
     */
    constructor() {
        kind = 10
        primary = Collections.emptyList<Any>()
        secondary = Collections.emptyList<Any>()
    }

    /**
     * The parameter order here is kind first and tertiary before primary, unlike the four-argument
     * constructor further down; mixing the two up swaps the slots silently.
     */
    constructor(kind: Int, tertiary: Any?, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 8 for extractSamples; secondary starts null, so the first call has to pick a parser.
     */
    constructor(parserFactory: ParserFactory) {
        kind = 8
        primary = parserFactory
    }

    /**
     * Kind 2 captures state.value now, so hasParentInChain can later check by identity whether the
     * state has moved on; parent may be null to end the chain.
     */
    constructor(state: ObservableState, parent: TaskDispatcher?) {
        kind = 2
        primary = state
        secondary = parent
        tertiary = state.value
    }

    /**
     * Kind 1; secondary must stay the LocationManager because getLastKnownLocation2 reads it from
     * there.
     */
    constructor(context: Context, manager: LocationManager) {
        kind = 1
        tertiary = DaylightState()
        primary = context
        secondary = manager
    }

    /**
     * Kind 6 for getViewModel: primary is the store that caches models, secondary the factory,
     * tertiary the base extras that get copied per request.
     */
    constructor(store: E0_2, factory: A0_2, extras: BaseExtras) {
        kind = 6
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * Kind 11 for zza(): the Uri becomes the data of the launched intent, and context must be an
     * Activity because zza() casts it to one.
     */
    constructor(launcher: zzbfm, context: Context, uri: Uri) {
        kind = 11
        primary = launcher
        secondary = context
        tertiary = uri
    }

    /**
     * Same slots as the constructor above, but kind comes last and primary comes first.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 4 menu registry: secondary holds the registered sources, tertiary maps each source to
     * its lifecycle binding, and the runnable runs after every add or remove.
     */
    constructor(runnable: Runnable) {
        kind = 4
        secondary = CopyOnWriteArrayList<Any>()
        tertiary = HashMap<Any, Any>()
        primary = runnable
    }

    /**
     * Kind 9: builds a format that carries only the normalized MIME type; prepare hands it to the
     * track, and handleBuffer may replace it.
     */
    constructor(text: String) {
        kind = 9
        val builder = FormatSpec()
        builder.mimeType = MimeTypeHelper.normalize(text)
        primary = b_2(builder)
    }

    /**
     * Kind 0 type variable: primitive bounds are rejected first, and a null declaration or name
     * throws NullPointerException from checkNotNull before anything is stored. The bounds are
     * copied into an ImmutableList.
     */
    constructor(declaration: GenericDeclaration, name: String, types: Array<Type>) {
        kind = 0
        TypeChecks.rejectPrimitives(types, "bound for type variable")
        primary = Preconditions.checkNotNull(declaration)
        secondary = Preconditions.checkNotNull(name)
        tertiary = ImmutableList.copyOf(types)
    }

    /**
     * Kind 3: primary is the list that collectWrappedChildren refills, secondary the one
     * MeasureResult reused for every measureChild call, and tertiary the container that
     * layoutChild lays out.
     */
    constructor(holder: WidgetContainer) {
        kind = 3
        primary = ArrayList<Any>()
        secondary = MeasureResult()
        tertiary = holder
    }

    /**
     * Delegates with a fresh chain processor and a rate processor reset to speed and pitch 1.0,
     * all four formats UNSET, every buffer EMPTY and pendingSampleRate -1.
     */
    constructor(effects: Array<SampleProcessor>) : this(
        effects,
        ChainProcessor(),
        RateProcessor().apply {
            speed = 1.0f
            pitch = 1.0f
            val unset = SampleFormat.UNSET
            pendingInputFormat = unset
            pendingOutputFormat = unset
            inputFormat = unset
            outputFormat = unset
            val buffer = SampleProcessor.EMPTY
            this.buffer = buffer
            shortBuffer = buffer.asShortBuffer()
            outputBuffer = buffer
            pendingSampleRate = -1
        }
    )

    /**
     * Kind 7: appends chain and rate after the caller's effects. With two effects the array has
     * length 4, effects at 0 and 1, chain at 2 and rate at 3, so the rate processor is always
     * last.
     */
    constructor(effects: Array<SampleProcessor>, chain: ChainProcessor, rate: RateProcessor) {
        kind = 7
        val extended = arrayOfNulls<SampleProcessor>(effects.size + 2)
        System.arraycopy(effects, 0, extended, 0, effects.size)
        primary = extended
        secondary = chain
        tertiary = rate
        extended[effects.size] = chain
        extended[effects.size + 1] = rate
    }

    /**
     * Kind 20: a non-zero string resource id means Unity, and primary holds the version string.
     * Otherwise, if assets exist, a successful open of the Flutter notices asset means Flutter
     * with no version. A failed open, or no assets, leaves both slots null.
     */
    constructor(provider: DevelopmentPlatformProvider) {
        kind = 20
        tertiary = provider
        val resourcesIdentifier = CommonUtils.getResourcesIdentifier(provider.a, "com.google.firebase.crashlytics.unity_version", "string")
        val context = provider.a
        if (resourcesIdentifier != 0) {
            secondary = "Unity"
            primary = context.resources.getString(resourcesIdentifier)
            Logger.getLogger().v("Unity Editor version is: " + primary)
        } else if (context.assets != null) {
            try {
                val inputStream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                // The stream is opened only to test that the asset exists, so it is closed at
                // once.
                inputStream?.close()
            } catch (e: IOException) {
                // The IOException marks the platform as unknown, and the return skips the Flutter
                // assignment below.
                secondary = null
                primary = null
                return
            }
            secondary = "Flutter"
            primary = null
            Logger.getLogger().v("Development platform is: Flutter")
        } else {
            secondary = null
            primary = null
        }
    }

    /**
     * variant is not read; the delegated constructor has already set kind 20, so this line assigns
     * the same value again.
     */
    constructor(provider: DevelopmentPlatformProvider, variant: Int) : this(provider) {
        kind = 20
    }

    /**
     * Must run before handleBuffer, which casts secondary and tertiary to the shifter and sink
     * stored here. The track id is advanced and validated before the track opens, and the format
     * from the String constructor is sent first.
     */
    override fun prepare(adjuster: TimestampShifter, output: OutputSink, idSource: TrackIdSource) {
        secondary = adjuster
        idSource.advance()
        idSource.validate()
        val sink = output.openTrack(idSource.trackId, 5)
        tertiary = sink
        sink.setFormat(primary as b_2)
    }

    /**
     * Computes the sample time from the shifter. Buffers are dropped whenever either the timestamp
     * or the offset is TIME_UNSET. If the offset has changed, an updated format is sent before the
     * data.
     */
    override fun handleBuffer(buffer: PacketBuffer) {
        Checks.checkNotNullValue(secondary as TimestampShifter)
        val shifter = secondary as TimestampShifter
        val timestamp: Long

        // Locks the shifter so lastUnadjusted and adjustment are read as a pair; for example, 1000
        // plus 500 gives 1500.
        synchronized(shifter) {
            val last = shifter.lastUnadjusted
            timestamp = if (last != TIME_UNSET) last + shifter.adjustment else shifter.startTimestamp()
        }
        val offset = (secondary as TimestampShifter).timestampOffset()
        if (timestamp != TIME_UNSET && offset != TIME_UNSET) {
            val format = primary as b_2
            // A new format is built only when the offset differs from the current format's q, so
            // an unchanged offset costs no extra setFormat call.
            if (offset != format.q) {
                val spec = format.a()
                spec.timeOffset = offset
                val updated = b_2(spec)
                primary = updated
                (tertiary as SampleSink).setFormat(updated)
            }
            // The whole remaining buffer is written and committed as one sample with flag 1.
            val size = buffer.remaining()
            (tertiary as SampleSink).writeData(size, buffer)
            (tertiary as SampleSink).commitSample(timestamp, 1, size, 0, null)
        }
    }

    /**
     * Kind 16 requests location updates and uses the token to cancel them when cancellation is
     * requested; every other kind sends a sleep-segment request through the connected client. In
     * both cases the result reaches the caller's TaskCompletionSource.
     */
    override fun accept(client: Any?, source: TaskCompletionSource<Any?>) {
        when (kind) {
            16 -> {
                val locationClient = primary as FusedLocationProviderClient
                val token = secondary as CancellationToken?
                val request = tertiary as zzba
                val listener = LocationUpdateListener(locationClient, source)
                token?.onCanceledRequested(PairedValues(locationClient, 29, listener))
                locationClient.b(request, listener, Looper.getMainLooper(), TaskForwarder(2, source), 2437)
                    .continueWithTask(TaskForwarder(0, source))
            }
            else -> {
                val intent = secondary as PendingIntent
                val request = tertiary as SleepSegmentRequest
                val gmsClient: BaseGmsClient<*> = client as zzaz
                val listener = StatusListener(source)
                (gmsClient.service as zzam).zzv(intent, request, listener)
            }
        }
    }

    /**
     * Kind 14 logs the adapter class together with the error fields and passes the error to the
     * three zzbrl callbacks; other kinds pass it to zzbsp. A RemoteException from those callbacks
     * is logged and not rethrown.
     */
    override fun onFailure(e: AdError) {
        if (kind == 14) {
            try {
                zzm.zze(
                    (((secondary as Adapter).javaClass).canonicalName) + "failed to load mediation ad: ErrorCode = "
                            + e.code + ". ErrorMessage = " + e.message + ". ErrorDomain = " + e.domain
                )
                (primary as zzbrl).zzh(e.zza())
                (primary as zzbrl).zzi(e.code, e.message)
                (primary as zzbrl).zzg(e.code)
            } catch (e: RemoteException) {
                zzm.zzh("", e)
            }
        } else {
            try {
                (primary as zzbsp).zzf(e.zza())
            } catch (e: RemoteException) {
                zzm.zzh("", e)
            }
        }
    }

    /**
     * Wraps a plain message as code 0 with domain "undefined" and sends it through the same path
     * as an AdError.
     */
    override fun onFailure(message: String) {
        onFailure(AdError(0, message, "undefined"))
    }

    /**
     * Kind 14 stores the ad, signals success and returns a zzbrw over primary. Other kinds treat a
     * null ad as a failure and return null; a non-null ad is stored, signalled, and returned
     * wrapped in an AdCallbackBridge over secondary.
     */
    override fun onSuccess(o: Any?): Any? {
        if (kind == 14) {
            val ad = o as MediationInterscrollerAd?
            try {
                (tertiary as zzbsg).S = ad
                (primary as zzbrl).zzo()
            } catch (e: RemoteException) {
                zzm.zzh("", e)
            }
            return zzbrw(primary as zzbrl)
        } else {
            val ad = o as MediationAppOpenAd?
            if (ad == null) {
                zzm.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                try {
                    (primary as zzbsp).zze("Adapter returned null.")
                } catch (e: RemoteException) {
                    zzm.zzh("", e)
                }
                return null
            } else {
                try {
                    (tertiary as zzbtr).M = ad
                    (primary as zzbsp).zzg()
                } catch (e: RemoteException) {
                    zzm.zzh("", e)
                }
                return AdCallbackBridge(secondary as zzbrl, 3)
            }
        }
    }

    /**
     * With t0 == -1 the width comes from the primary ButtonSize, and with 0 or -2 from the
     * secondary one; any other t0, such as 120, is returned as is.
     */
    override fun getWidth(): Int {
        val fab = tertiary as ExtendedFloatingActionButton
        val target: Any? = if (fab.t0 == -1) {
            primary
        } else {
            if (fab.t0 != 0 && fab.t0 != -2) {
                return fab.t0
            }
            secondary
        }
        return (target as ButtonSize).getWidth()
    }

    /**
     * Same rule as getWidth, applied to u0 and the height.
     */
    override fun getHeight(): Int {
        val fab = tertiary as ExtendedFloatingActionButton
        val target: Any? = if (fab.u0 == -1) {
            primary
        } else {
            if (fab.u0 != 0 && fab.u0 != -2) {
                return fab.u0
            }
            secondary
        }
        return (target as ButtonSize).getHeight()
    }

    /**
     * A zero dimension becomes -2, the ViewGroup.LayoutParams.WRAP_CONTENT value; for example, t0
     * = 0 and u0 = 80 give (-2, 80).
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val fab = tertiary as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(if (fab.t0 == 0) -2 else fab.t0, if (fab.u0 != 0) fab.u0 else -2)
    }

    override fun getType(): Type {
        return primary as Type
    }

    /**
     * A null executor returns the call unchanged; otherwise the call is wrapped so it runs on that
     * executor.
     */
    override fun wrapCallback(call: PendingCall): Any {
        val executor = secondary as Executor?
        return if (executor != null) ExecutorPendingCall(executor, call) else call
    }

    override fun getFabHeightPadding(): Int {
        return (tertiary as ExtendedFloatingActionButton).n0
    }

    override fun getFabWidthPadding(): Int {
        return (tertiary as ExtendedFloatingActionButton).m0
    }

    /**
     * The list is copy-on-write, so dispatchMenuItemSelected can keep iterating while sources are
     * added or removed; the runnable runs after every change.
     */
    fun addCallback(source: MenuSource) {
        (secondary as CopyOnWriteArrayList<MenuSource>).add(source)
        (primary as Runnable).run()
    }

    /**
     * Removing a source also detaches any lifecycle observer it registered and clears the
     * binding's observer reference.
     */
    fun removeCallback(source: MenuSource) {
        (secondary as CopyOnWriteArrayList<MenuSource>).remove(source)
        val binding = (tertiary as MutableMap<MenuSource, ObserverBinding>).remove(source)
        if (binding != null) {
            binding.lifecycle.removeObserver(binding.observer)
            binding.observer = null
        }
        (primary as Runnable).run()
    }

    /**
     * Sources are asked in registration order, and the first one that handles the item stops the
     * loop.
     */
    fun dispatchMenuItemSelected(item: MenuItem): Boolean {
        for (source in secondary as CopyOnWriteArrayList<MenuSource>) {
            if ((source as HostMenuSource).host.onItemSelected(item)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the cached model when modelClass.e accepts it, first passing it to a C0_2 factory if
     * there is one. Otherwise the extras are copied, the key is added, and the factory methods b,
     * c and a are tried in turn whenever one throws AbstractMethodError. The new model replaces
     * any previous one, and the old one's b() is called.
     */
    fun getViewModel(key: String, modelClass: ModelType): x0_2 {
        var viewModel = (primary as E0_2).a.get(key)
        if ((modelClass as kotlin.jvm.internal.e_2).e(viewModel)) {
            if (secondary is C0_2) {
                val onRequery = secondary as C0_2
                onRequery.d(viewModel!!)
            }
            return viewModel!!
        }
        val extras = MutableExtras(tertiary as BaseExtras)
        val map = extras.values
        map.put(ViewModelKeys.MODEL_KEY, key)

        val factory = secondary as A0_2
        viewModel = try {
            factory.b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(Checks.toJavaClass(modelClass), extras)
            } catch (e: AbstractMethodError) {
                factory.a(Checks.toJavaClass(modelClass))
            }
        }
        val store = primary as E0_2
        val previous = store.a.put(key, viewModel)
        previous?.b()
        return viewModel
    }

    /**
     * Fills the shared MeasureResult from the widget, lets the measurer fill in the measured
     * values, and copies them back to the widget. A dimension in mode 3 with a positive ratio and
     * default 4 is switched to mode 1 first. Returns the measurer's needsSolverPass flag.
     */
    fun measureChild(strategy: Int, widget: Widget, measurer: WidgetMeasurer): Boolean {
        (secondary as MeasureResult).horizontalMode = widget.dimensionModes[0]
        (secondary as MeasureResult).verticalMode = widget.dimensionModes[1]
        (secondary as MeasureResult).horizontalSize = widget.getWidth()
        (secondary as MeasureResult).verticalSize = widget.getHeight()
        (secondary as MeasureResult).needsSolverPass = false
        (secondary as MeasureResult).strategy = strategy
        val horizontalWrap = (secondary as MeasureResult).horizontalMode == 3
        val verticalWrap = (secondary as MeasureResult).verticalMode == 3
        val horizontalRatio = horizontalWrap && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalWrap && widget.dimensionRatio > 0.0f
        val defaults = widget.matchDefaults
        // For example, horizontal mode 3, ratio 1.5 and horizontal default 4 change the horizontal
        // mode to 1; a ratio of 0 leaves it at 3.
        if (horizontalRatio && defaults[0] == 4) {
            (secondary as MeasureResult).horizontalMode = 1
        }
        if (verticalRatio && defaults[1] == 4) {
            (secondary as MeasureResult).verticalMode = 1
        }

        (measurer as LayoutMeasurer).measureWidget(widget, secondary as MeasureResult)
        widget.setWidth((secondary as MeasureResult).measuredWidth)
        widget.setHeight((secondary as MeasureResult).measuredHeight)
        widget.hasBaseline = (secondary as MeasureResult).measuredHasBaseline
        widget.baselineDistance = (secondary as MeasureResult).measuredBaseline
        // This overrides the value set two lines up, so hasBaseline ends up true only when the
        // baseline distance is positive.
        widget.hasBaseline = widget.baselineDistance > 0

        (secondary as MeasureResult).strategy = 0
        return (secondary as MeasureResult).needsSolverPass
    }

    /**
     * Minimum sizes are set to zero while the new width and height are applied, then restored with
     * negatives clamped to zero, and the layout runs at the given optimization level.
     */
    fun layoutChild(container: WidgetContainer, level: Int, width: Int, height: Int) {
        val savedMinWidth = container.minWidth
        val savedMinHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0

        container.applyWidth(width)
        container.applyHeight(height)
        container.minWidth = if (savedMinWidth < 0) 0 else savedMinWidth
        container.minHeight = if (savedMinHeight < 0) 0 else savedMinHeight

        (tertiary as WidgetContainer).optimizationLevel = level
        (tertiary as WidgetContainer).layout()
    }

    /**
     * Rebuilds primary with the children that are in mode 3 in either dimension, then marks the
     * dependency graph invalidated.
     */
    fun collectWrappedChildren(container: WidgetContainer) {
        (primary as ArrayList<Widget>).clear()
        val size = container.children.size
        var i = 0
        while (i < size) {
            val child = container.children[i] as Widget
            val modes = child.dimensionModes
            if (modes[0] == 3 || modes[1] == 3) {
                (primary as ArrayList<Widget>).add(child)
            }
            i++
        }
        container.dependencyGraph.invalidated = true
    }

    /**
     * Every call wraps the source in a new input. A parser chosen earlier is reused, and in that
     * case output is not attached again. A single candidate is taken without a canRead check; with
     * several, each is probed in turn and the first that can read is kept. If none can, the call
     * throws with the candidate names, for example "None of the available extractors (A, B) could
     * read the stream."
     */
    @Throws(ReadFailureException::class)
    fun extractSamples(source: ByteReader, uri: Uri, map: Map<*, *>, position: Long, length: Long, output: OutputSink) {
        val input = BufferedInput(source, position, length)
        tertiary = input
        if (secondary as StreamParser? != null) {
            return
        } else {
            val extractors = (primary as ParserFactory).createParsers(uri, map)
            if (extractors.size == 1) {
                secondary = extractors[0]
            } else {
                for (parser in extractors) {
                    var hasEnd1: Boolean
                    try {
                        val canRead = parser.canRead(input)
                        if (canRead) {
                            secondary = parser
                            input.peekOffset = 0
                            break
                        }
                        // After a failed probe, a parser must still be unset and the read position
                        // must equal the start, so the probe must only have peeked; the peek
                        // offset is then reset for the next candidate.
                        hasEnd1 = secondary as StreamParser? != null || input.position == position
                    } catch (e: EOFException) {
                        hasEnd1 = secondary as StreamParser? != null || input.position == position
                    } catch (throwable: Throwable) {
                        // Any other error checks the same condition and resets the peek offset
                        // before rethrowing.
                        val hasEnd2 = secondary as StreamParser? != null || input.position == position
                        Checks.checkState(hasEnd2)
                        input.peekOffset = 0
                        throw throwable
                    }
                    Checks.checkState(hasEnd1)
                    input.peekOffset = 0
                }
                if (secondary as StreamParser? == null) {
                    val builder = StringBuilder("None of the available extractors (")
                    val names = StringBuilder()
                    for (i in extractors.indices) {
                        names.append(extractors[i].javaClass.simpleName)
                        if (i < extractors.size - 1) {
                            names.append(", ")
                        }
                    }
                    val message = builder.append(names.toString())
                        .append(") could read the stream.").toString()
                    throw UnreadableStreamException(message, null, false, 1)
                }
            }
        }
        (secondary as StreamParser).attach(output)
    }

    /**
     * Reads into primary at the offset stored in secondary[0] and then advances that offset by
     * length; the stream is closed even when reading throws.
     */
    @Throws(IOException::class)
    override fun read(stream: InputStream, length: Int) {
        try {
            stream.read(primary as ByteArray, (secondary as IntArray)[0], length)
            (secondary as IntArray)[0] += length
        } finally {
            stream.close()
        }
    }

    /**
     * Returns -1 when no position source is set.
     */
    fun getCurrentPosition(): Long {
        val source = tertiary as PositionSource?
        return if (source != null) source.getPosition() else -1L
    }

    /**
     * True as soon as some instance in the chain sees a value different from the one it captured;
     * if none does, the chain ends at a null parent and the result is false.
     */
    fun hasParentInChain(): Boolean {
        if ((primary as ValueState).value === tertiary) {
            return (secondary as TaskDispatcher?)?.hasParentInChain() ?: false
        }
        return true
    }

    /**
     * Builds a custom-tab intent for the current session, sets its package and data, starts it
     * with the bundle, and then reports the activity to the launcher.
     */
    override fun zza() {
        val session = (primary as zzbfm).zza()
        val values = TabIntentBuilder(session).build()

        (values.first as Intent).`package` = zzhlh.zza((secondary as Context))
        (values.first as Intent).data = tertiary as Uri

        ContextHelper.startActivity((secondary as Context), values.first as Intent, values.second as Bundle?)
        (primary as zzbfm).zzf((secondary as Context) as Activity)
    }

    /**
     * Under the shared lock, resets i to 0, marks a different previous engine as destroyable, and
     * installs primary as the current engine. When the zzbgd flag is on and a tracker exists, it
     * also records the event as successful.
     */
    override fun zza(o: Any?) {
        val engine = o as zzboo

        zze.zza("loadNewJavascriptEngine (success): Trying to acquire lock")
        synchronized(
            (tertiary as zzbpt).a
        ) {
            zze.zza("loadNewJavascriptEngine (success): Lock acquired")
            (tertiary as zzbpt).i = 0
            val current = (tertiary as zzbpt).h
            if (current != null && (primary as zzbps) !== current) {
                zze.zza("New JS engine is loaded, marking previous one as destroyable.")
                (tertiary as zzbpt).h.zzb()
            }
            (tertiary as zzbpt).h = (primary as zzbps)
            if (zzbgd.zzd.zze() as Boolean) {
                val tracker = (tertiary as zzbpt).e
                if (tracker != null) {
                    val event = secondary as zzfmc
                    event.zzh(true)
                    tracker.zzb(event.zzn())
                }
            }
        }
        zze.zza("loadNewJavascriptEngine (success): Lock released")
    }

    /**
     * Kind 0 equality: in proxy mode the other object must be a proxy whose handler is a
     * TypeVariableHandler, and name, declaration and bounds are compared. Otherwise any
     * TypeVariable with the same name and declaration is equal, and bounds are ignored. Other
     * kinds use identity.
     */
    override fun equals(other: Any?): Boolean {
        if (kind == 0) {
            if (TypeVariables.usesProxy) {
                if (other == null
                    || !Proxy.isProxyClass(other.javaClass)
                    || Proxy.getInvocationHandler(other) !is TypeVariableHandler
                ) {
                    return false
                }
                val variable = (Proxy.getInvocationHandler(other) as TypeVariableHandler).variable
                return ((secondary as String) == variable.secondary)
                        && (primary as GenericDeclaration) == variable.primary
                        && (tertiary as ImmutableList<*>) == variable.tertiary
            }
            return if (other !is TypeVariable<*>) {
                false
            } else {
                ((secondary as String) == other.name)
                        && (primary as GenericDeclaration) == other.genericDeclaration
            }
        }
        return super.equals(other)
    }

    /**
     * Asks the stored InstanceCreator for a new instance of the stored type.
     */
    override fun construct(): Any? {
        return (primary as InstanceCreator<*>).createInstance((secondary as Type))
    }

    /**
     * Ends the animator immediately; the message is logged only when FragmentManager is loggable
     * at level 2, Log.VERBOSE.
     */
    override fun onCancel() {
        (primary as Animator).end()
        if (Log.isLoggable(
                "FragmentManager",
                2
            )
        ) {
            Log.v(
                "FragmentManager",
                "Animator from operation " + (secondary as FragmentOperation) + " has been canceled."
            )
        }
    }

    /**
     * For kind 0 the string form is the variable name alone.
     */
    override fun toString(): String {
        if (kind == 0) {
            return (secondary as String)
        }
        return super.toString()
    }

    /**
     * Returns null when the provider is disabled or when any exception is thrown, for example a
     * SecurityException without location permission; the exception is logged at debug level.
     */
    fun getLastKnownLocation2(name: String): Location? {
        return try {
            if ((secondary as LocationManager).isProviderEnabled(name)) {
                (secondary as LocationManager).getLastKnownLocation(name)
            } else {
                null
            }
        } catch (th: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", th)
            null
        }
    }

    /**
     * TIME_UNSET equals Long.MIN_VALUE + 1.
     */
    companion object {
        // Marks a timestamp that has not been set.
        private const val TIME_UNSET = -9223372036854775807L

        @JvmField
        var sharedInstance: TaskDispatcher? = null
    }

    /**
     * For kind 0 the hash uses only the declaration and the name, the fields that every kind-0
     * equals branch compares, so equal variables hash alike.
     */
    override fun hashCode(): Int {
        if (kind == 0) {
            return (primary as GenericDeclaration).hashCode() xor (secondary as String).hashCode()
        }
        return super.hashCode()
    }
}
