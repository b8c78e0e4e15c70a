/*
 * Adapts one object to many unrelated interfaces: window-inset listeners for several layout
 * widgets, an editing key-to-command mapping, animation spec lookup and fling handling, mediation
 * ad and signal callbacks, future success and failure handlers, and locked field swaps on ad
 * objects. Each instance holds an integer kind and an untyped target, both fixed at construction.
 * Most methods switch on kind to pick a branch and cast target to the type that branch expects;
 * the rest cast target directly. An instance is only meaningful for the methods whose branches
 * match the kind and target it was built with, and a mismatched pairing fails with
 * ClassCastException at the cast. Both fields are final, so mutable state lives in target, and the
 * methods that need mutual exclusion synchronize on it.
 */
package app.ads.bridge;

import app.animation.AnimState;
import app.animation.AnimationStates;
import app.animation.DecaySpec;
import app.animation.FloatSpec;
import app.animation.SnapSpec;
import app.animation.SpecProvider;
import app.animation.SpecSource;
import app.animation.SpringConfig;
import app.collections.CollectionHelper;
import app.compat.CompatDelegate;
import app.coroutines.SuspendMarker;
import app.functions.SingleArgFunction;
import app.graphics.InsetValues;
import app.input.EditingKeys;
import app.input.KeyMapping;
import app.iteration.IntStepper;
import app.keyevent.KeyEquality;
import app.keyevent.KeyEventHolder;
import app.layout.CoordinatorBehavior;
import app.layout.CoordinatorParams;
import app.material.ColorHolder;
import app.material.LocalContent;
import app.material.LocalSelection;
import app.material.SelectionColors;
import app.material.StyledNode;
import app.node.NodeLocals;
import app.ranges.IntSpan;
import app.ranges.IntSpanIterator;
import app.scroll.ScrollTarget;
import app.snap.SnapAnimations;
import app.snap.SnapCallback;
import app.snap.SnapContinuation;
import app.snap.SnapResult;
import app.ui.graphics.ColorConstants;
import app.ui.graphics.ColorProvider;
import app.util.RangeFactory;
import app.view.InsetsBuilderApi29;
import app.view.InsetsBuilderApi30;
import app.view.InsetsBuilderBase;
import app.view.InsetsBuilderImpl;
import app.view.InsetsCompat;
import app.view.InsetsImpl;
import app.view.OnInsetsListener;
import app.view.ViewHelper;
import app.view.ViewInsetsHelper;

import android.graphics.Rect;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zzca;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzg;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.F6_2;
import com.google.android.gms.internal.ads.H5_2;
import com.google.android.gms.internal.ads.I6_2;
import com.google.android.gms.internal.ads.S6_2;
import com.google.android.gms.internal.ads.U6_2;
import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzbnr;
import com.google.android.gms.internal.ads.zzbrl;
import com.google.android.gms.internal.ads.zzbth;
import com.google.android.gms.internal.ads.zzbuk;
import com.google.android.gms.internal.ads.zzbxk;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.android.gms.internal.ads.zzcaa;
import com.google.android.gms.internal.ads.zzccu;
import com.google.android.gms.internal.ads.zzchd;
import com.google.android.gms.internal.ads.zzcqp;
import com.google.android.gms.internal.ads.zzcrz;
import com.google.android.gms.internal.ads.zzcsa;
import com.google.android.gms.internal.ads.zzcsf;
import com.google.android.gms.internal.ads.zzcup;
import com.google.android.gms.internal.ads.zzcyi;
import com.google.android.gms.internal.ads.zzdig;
import com.google.android.gms.internal.ads.zzdih;
import com.google.android.gms.internal.ads.zzdnq;
import com.google.android.gms.internal.ads.zzdns;
import com.google.android.gms.internal.ads.zzdrh;
import com.google.android.gms.internal.ads.zzdsc;
import com.google.android.gms.internal.ads.zzeah;
import com.google.android.gms.internal.ads.zzebe;
import com.google.android.gms.internal.ads.zzecr;
import com.google.android.gms.internal.ads.zzejf;
import com.google.android.gms.internal.ads.zzeoi;
import com.google.android.gms.internal.ads.zzepk;
import com.google.android.gms.internal.ads.zzepn;
import com.google.android.gms.internal.ads.zzepr;
import com.google.android.gms.internal.ads.zzfcz;
import com.google.android.gms.internal.ads.zzfdl;
import com.google.android.gms.internal.ads.zzfek;
import com.google.android.gms.internal.ads.zzfgk;
import com.google.android.gms.internal.ads.zzfgq;
import com.google.android.gms.internal.ads.zzfgt;
import com.google.android.gms.internal.ads.zzfhf;
import com.google.android.gms.internal.ads.zzfia;
import com.google.android.gms.internal.ads.zzfil;
import com.google.android.gms.internal.ads.zzfjl;
import com.google.android.gms.internal.ads.zzfjw;
import com.google.android.gms.internal.ads.zzfjx;
import com.google.android.gms.internal.ads.zzfmc;
import com.google.android.gms.internal.ads.zzfwe;
import com.google.android.gms.internal.ads.zzfwf;
import com.google.android.gms.internal.ads.zzfwp;
import com.google.android.gms.internal.ads.zzfwq;
import com.google.android.gms.internal.ads.zzfwr;
import com.google.android.gms.internal.ads.zzfws;
import com.google.android.gms.internal.ads.zzfwu;
import com.google.android.gms.internal.ads.zzfwv;
import com.google.android.gms.internal.ads.zzfxg;
import com.google.android.gms.internal.ads.zzfyt;
import com.google.android.gms.internal.ads.zzgfp;
import com.google.android.gms.internal.ads.zzhac;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Matcher;

public final class ObjectDispatcher implements WrapperStorage, ValueTransform, KeyMapping, ColorProvider, zzgfp,
        InitializationCompleteCallback, SignalCallbacks, MediationBannerAdCallback,
        MediationInterstitialAdCallback, MediationRewardedAdCallback, MediationNativeAdCallback,
        MediationAppOpenAdCallback, zzbuk, zzg, zzepr, zzfjw, zzfwf, U6_2, OnInsetsListener, SpecProvider {
    /**
     * Branch selector for the switching methods. The same number means different things in
     * different methods: 0 expects a CompatDelegate in onApplyInsets, a SingleArgFunction in map,
     * a SnapSpec in animateFling, a list of SpringConfig in getSpec and a zzchd in zzb(Object).
     * Values a method's switch does not list fall to its default branch.
     */
    public final int kind;
    /**
     * The object every branch casts and acts on. Its runtime type must match what the branch
     * chosen by kind expects, and no check is made before casting.
     */
    public final Object target;

    /**
     * Takes kind first; the (Object, int) constructor below takes the same pair in the other
     * order.
     */
    public ObjectDispatcher(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    /**
     * Builds a kind 1 spec holder, for which getSpec returns this single SpringConfig at every
     * index. The third SpringConfig argument is fixed at 0.01f here, while the SpecSource
     * constructor takes it per index.
     */
    public ObjectDispatcher(float f, float f10) {
        this.kind = 1;
        this.target = new SpringConfig(f, f10, 0.01f);
    }

    /**
     * Kind 27 with an empty ArrayDeque, which is the stack insertBalanced pushes onto and pops
     * from. No switch in these methods names 27, so the switching methods take their default
     * branch for it.
     */
    public ObjectDispatcher() {
        this.kind = 27;
        this.target = new ArrayDeque<>();
    }

    public ObjectDispatcher(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    /**
     * Kind 2, for which getSpec returns this FloatSpec at every index through its default branch.
     */
    public ObjectDispatcher(FloatSpec floatSpec) {
        this.kind = 2;
        this.target = floatSpec;
    }

    /**
     * Kind 0 with one SpringConfig per index of the source, so getSpec(i) returns the spring built
     * from specSource.valueAt(i). With a count of 3, indexes 0, 1 and 2 are visited and the list
     * holds three springs that share the first two arguments.
     */
    public ObjectDispatcher(float f, float f10, SpecSource specSource) {
        this.kind = 0;
        IntSpan range = RangeFactory.until(0, specSource.count());
        // Presizes the list from the span, with 10 passed as the fallback to
        // CollectionHelper.sizeOrDefault.
        ArrayList list = new ArrayList<>(CollectionHelper.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        // Loops while the iterator's hasMore flag is set; nextValue() yields each index in turn.
        while (((IntSpanIterator) iterator).hasMore) {
            int index = ((IntStepper) iterator).nextValue();
            list.add(new SpringConfig(f, f10, specSource.valueAt(index)));
        }
        this.target = list;
    }

    /**
     * Drops the reference held in S under the zzepk target's monitor. This pairs with
     * replaceRequest, which sets S under the same lock, and is reached through zza() with kind 17.
     */
    private final void clearListener() {
        synchronized (((zzepk) this.target)) {
            ((zzepk) this.target).S = null;
        }
    }

    /**
     * Clears R on the zzeoi target under its lock, as the kind 16 counterpart of replaceCallback.
     * It only nulls the field; no method is called on the value it drops.
     */
    private final void clearLoader() {
        synchronized (((zzeoi) this.target)) {
            ((zzeoi) this.target).R = null;
        }
    }

    /**
     * Clears R on the zzfgk target under its lock, as the kind 21 counterpart of
     * replaceAdResponse.
     */
    private final void clearSession() {
        synchronized (((zzfgk) this.target)) {
            ((zzfgk) this.target).R = null;
        }
    }

    /**
     * Clears T on the zzfcz target under its lock, as the kind 19 counterpart of replaceTask.
     */
    private final void clearTask() {
        synchronized (((zzfcz) this.target)) {
            ((zzfcz) this.target).T = null;
        }
    }

    /**
     * Kind 18: under the zzepn target's lock, stores the incoming zzcup's zzl() result into c,
     * then calls zzj() on that incoming object. Both steps run inside the lock, so another block
     * synchronized on the same target sees either neither step or both.
     */
    private final void copyStateFrom(Object obj) {
        synchronized (((zzepn) this.target)) {
            ((zzepn) this.target).c = ((zzcup) obj).zzl();
            ((zzcup) obj).zzj();
        }
    }

    /**
     * Kind 18 path of zza(): takes and releases the target's monitor without touching any field,
     * so the call returns only after it could acquire the lock, that is, once no other thread is
     * inside a block synchronized on the same target.
     */
    private final void lockTarget() {
        synchronized (((zzepn) this.target)) {
        }
    }

    /**
     * Kind 21: installs the incoming zzdrh as R on the zzfgk target and then calls zzj() on it,
     * all under the target's lock.
     */
    private final void replaceAdResponse(Object obj) {
        synchronized (((zzfgk) this.target)) {
            ((zzfgk) this.target).R = (zzdrh) obj;
            zzbeg zzbegVar = zzbep.zzdy;
            // When the zzdy flag read through zzba.zzc() is on, the new value's zzd().zza is set
            // from the target's M before zzj() runs. With the flag off, that field is left as it
            // was.
            if (((Boolean) zzba.zzc().zza(zzbegVar)).booleanValue()) {
                ((zzdrh) obj).zzd().zza = ((zzfgk) this.target).M;
            }
            ((zzfgk) this.target).R.zzj();
        }
    }

    /**
     * Kind 16: swaps R on the zzeoi target for the incoming zzcsf under the target's lock. It
     * calls zzb() on the previous value first and zzj() on the new one afterwards.
     */
    private final void replaceCallback(Object obj) {
        synchronized (((zzeoi) this.target)) {
            zzcup zzcupVar = ((zzeoi) this.target).R;
            // The first install finds R null and skips zzb(). The zzb() call has to come before
            // the assignment because the old reference is lost once R is overwritten.
            if (zzcupVar != null) {
                zzcupVar.zzb();
            }
            ((zzeoi) this.target).R = (zzcsf) obj;
            ((zzeoi) this.target).R.zzj();
        }
    }

    /**
     * Kind 17: stores the incoming zzdig as S and calls zzj() on it, both while holding the zzepk
     * target's lock.
     */
    private final void replaceRequest(Object obj) {
        synchronized (((zzepk) this.target)) {
            ((zzepk) this.target).S = (zzdig) obj;
            ((zzepk) this.target).S.zzj();
        }
    }

    /**
     * Kind 19: replaces T on the zzfcz target in this order under its lock: zzb() on any previous
     * value, the assignment, zzc(target) on the new value, registration of a zzcsa with the
     * target's O, then zzj().
     */
    private final void replaceTask(Object obj) {
        synchronized (((zzfcz) this.target)) {
            zzcrz zzcrzVar = ((zzfcz) this.target).T;
            if (zzcrzVar != null) {
                zzcrzVar.zzb();
            }
            ((zzfcz) this.target).T = (zzcrz) obj;
            ((zzfcz) this.target).T.zzc((zzfcz) this.target);
            zzfcz zzfczVar = (zzfcz) this.target;
            // The zzcsa receives the new value, the target, and the target's O and Q. It is handed
            // to zzk on O before zzj() runs on the new value.
            zzfczVar.O.zzk(new zzcsa((zzcrz) obj, zzfczVar, zzfczVar.O, zzfczVar.Q));
            ((zzcrz) obj).zzj();
        }
    }

    /**
     * Returns the first AdapterWrapper stored for a global view type in the SparseArray target,
     * whose values are lists. A missing key and an empty list both throw IllegalArgumentException
     * with the type number appended to the message. Later entries in a list are never consulted
     * here.
     */
    @Override
    public AdapterWrapper getWrapperForGlobalType(int globalType) {
        List list = (List) ((SparseArray) this.target).get(globalType);
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException(StringHelper.withNumber("Cannot find the wrapper for global view type ", globalType));
        }
        return (AdapterWrapper) list.get(0);
    }

    /**
     * Window-inset listener whose behaviour depends on kind: 0 delegates to a CompatDelegate and
     * the view, 1 to 4 store insets on specific layout widgets, and every other kind records edge
     * insets on a bottom bar. Kinds 3 and 4 always return consumed insets; the rest return the
     * incoming insets or a value derived from them.
     */
    @Override
    public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        // impl is taken from the incoming insets before any branch replaces or nulls the local
        // variable. The consumeInsets() calls in kinds 3 and 4 therefore act on the original
        // insets, even when kind 3 has set insets to null.
        InsetsImpl impl = insets.impl;
        Object o = this.target;
        switch (this.kind) {
            case 0: {
                int top = insets.getTop();
                int adjustedTop = ((CompatDelegate) o).adjustTopInset(insets, null);
                // New insets are built only when the delegate changes the top inset. For example,
                // a top of 24 adjusted to 0 gives system-window insets of left, 0, right and
                // bottom, with the other three edges copied unchanged.
                if (top != adjustedTop) {
                    int left = insets.getLeft();
                    int right = insets.getRight();
                    int bottom = insets.getBottom();
                    int sdk = Build.VERSION.SDK_INT;
                    InsetsBuilderImpl builder;
                    // The builder class follows the running API level: one for 30 and above, one
                    // for 29, and the base builder for anything older.
                    if (sdk >= 30) {
                        builder = new InsetsBuilderApi30(insets);
                    } else if (sdk >= 29) {
                        builder = new InsetsBuilderApi29(insets);
                    } else {
                        builder = new InsetsBuilderBase(insets);
                    }
                    builder.setSystemWindowInsets(InsetValues.of(left, adjustedTop, right, bottom));
                    insets = builder.build();
                }
                WeakHashMap viewMap = ViewHelper.viewMap;
                WindowInsets windowInsets = insets.toWindowInsets();
                // When toWindowInsets() gives null, the view dispatch is skipped and the insets,
                // adjusted or not, are returned as they are.
                if (windowInsets != null) {
                    WindowInsets dispatched = ViewInsetsHelper.dispatchApplyInsets(view, windowInsets);
                    // Insets are rewrapped only when the view's result differs from what it was
                    // given; otherwise the same object is kept.
                    if (!dispatched.equals(windowInsets)) {
                        insets = InsetsCompat.fromWindowInsets(view, dispatched);
                    }
                }
                return insets;
            }
            case 1: {
                CoordinatorLayout layout = (CoordinatorLayout) o;
                // Work happens only when the insets differ from the value stored in a0. Repeated
                // identical insets return at once, with no layout request.
                if (!Objects.equals(layout.a0, insets)) {
                    layout.a0 = insets;
                    boolean hasTopInset = insets.getTop() > 0;
                    layout.b0 = hasTopInset;
                    // setWillNotDraw(true) happens only when the top inset is not positive and
                    // getBackground() is null; either one on its own keeps drawing enabled.
                    layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
                    // Children are offered the insets only if they arrive unconsumed.
                    if (!impl.isConsumed()) {
                        int childCount = layout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = layout.getChildAt(i);
                            WeakHashMap viewMap = ViewHelper.viewMap;
                            if (childAt.getFitsSystemWindows()) {
                                // Only children with fitsSystemWindows and a non-null behavior in
                                // their CoordinatorParams take part. Each receives the insets
                                // returned by the previous one, and the loop stops at the first
                                // consumed result, so later children are skipped.
                                CoordinatorBehavior behavior = ((CoordinatorParams) childAt.getLayoutParams()).behavior;
                                if (behavior != null) {
                                    insets = behavior.onApplyWindowInsets(layout, childAt, insets);
                                    if (insets.impl.isConsumed()) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Layout is requested after any change, whether or not any children were
                    // visited.
                    layout.requestLayout();
                }
                return insets;
            }
            case 2: {
                AppBarLayout layout = (AppBarLayout) o;
                WeakHashMap viewMap = ViewHelper.viewMap;
                InsetsCompat applied = null;
                if (layout.getFitsSystemWindows()) {
                    // The bar keeps the insets only when it fits system windows; otherwise null is
                    // stored, so a bar that stops fitting clears its earlier value.
                    applied = insets;
                }
                if (!Objects.equals(layout.P, applied)) {
                    layout.P = applied;
                    // Drawing stays enabled only when h0 is non-null and getTopInset() is
                    // positive.
                    layout.setWillNotDraw(!(layout.h0 != null && layout.getTopInset() > 0));
                    layout.requestLayout();
                }
                // Returns the incoming insets unchanged and unconsumed.
                return insets;
            }
            case 3: {
                CollapsingToolbarLayout layout = (CollapsingToolbarLayout) o;
                WeakHashMap viewMap = ViewHelper.viewMap;
                if (!layout.getFitsSystemWindows()) {
                    // A layout that does not fit system windows stores null, the same rule as kind
                    // 2.
                    insets = null;
                }
                if (!Objects.equals(layout.m0, insets)) {
                    layout.m0 = insets;
                    layout.requestLayout();
                }
                // Unlike kinds 0 to 2, this branch consumes the insets whatever was stored.
                return impl.consumeInsets();
            }
            case 4: {
                ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout) o;
                if (layout.K == null) {
                    // The Rect in K is created on first use and then reused, with its four edges
                    // overwritten on every call.
                    layout.K = new Rect();
                }
                layout.K.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                layout.a(insets);
                // Drawing is skipped when the insets equal InsetValues.NONE or when J is null;
                // either condition alone is enough.
                layout.setWillNotDraw(impl.getInsets().equals(InsetValues.NONE) || layout.J == null);
                WeakHashMap viewMap = ViewHelper.viewMap;
                // A redraw is posted for the next animation frame instead of drawing at once.
                layout.postInvalidateOnAnimation();
                return impl.consumeInsets();
            }
            default: {
                // Every unlisted kind treats the target as a BaseTransientBottomBar. The bottom,
                // left and right insets are copied into p, q and r before f() is called, and the
                // top inset is not recorded.
                BaseTransientBottomBar bar = (BaseTransientBottomBar) o;
                bar.p = insets.getBottom();
                bar.q = insets.getLeft();
                bar.r = insets.getRight();
                bar.f();
                return insets;
            }
        }
    }

    @Override
    public ViewTypeLookup createItemWrapper(AdapterWrapper wrapper) {
        return new androidx.recyclerview.widget.e_2(this, wrapper);
    }

    /**
     * Maps a key event to an integer command, with 0 meaning no match. Kind 0 uses the target
     * function to decide whether the command modifier is down and then checks a fixed table. Any
     * other kind handles Ctrl, Shift and Alt combinations itself and defers to the KeyMapping in
     * target when none of them matched.
     */
    @Override
    public int map(KeyEvent event) {
        int command = 0;
        Object o = this.target;
        switch (this.kind) {
            case 0: {
                SingleArgFunction isCommandKey = (SingleArgFunction) o;
                // The outer test is false only when both the command test and Shift hold. That
                // case skips to the end, where the undo key alone yields 47 and every other key
                // yields 0. Example: command plus Shift plus undoKey returns 47, the same value
                // redoKey gives without Shift.
                if (!(Boolean) isCommandKey.invoke(new KeyEventHolder(event)) || !event.isShiftPressed()) {
                    if ((Boolean) isCommandKey.invoke(new KeyEventHolder(event))) {
                        // Command without Shift: the key is read with a_2.b(event), while the
                        // non-command paths derive it with a_2.a from getKeyCode().
                        long key = androidx.compose.ui.input.key.a_2.b(event);
                        // copyKey and insertKey both give 17. pasteKey leaves this chain and
                        // reaches the shared return of 18 further down.
                        if (KeyEquality.matches(key, EditingKeys.copyKey) || KeyEquality.matches(key, EditingKeys.insertKey)) {
                            return 17;
                        }
                        if (!KeyEquality.matches(key, EditingKeys.pasteKey)) {
                            if (KeyEquality.matches(key, EditingKeys.cutKey)) {
                                return 19;
                            }
                            if (KeyEquality.matches(key, EditingKeys.selectAllKey)) {
                                return 26;
                            }
                            if (KeyEquality.matches(key, EditingKeys.redoKey)) {
                                return 47;
                            }
                            if (KeyEquality.matches(key, EditingKeys.undoKey)) {
                                // undoKey gives 46 through command; any key not listed leaves
                                // command at 0.
                                command = 46;
                            }
                            return command;
                        }
                    } else {
                        // Ctrl without the command test short-circuits to 0, so none of the
                        // plain-key or Shift mappings below apply to Ctrl chords.
                        if (event.isCtrlPressed()) {
                            return command;
                        }
                        // Shift without command: arrows map to 27 to 30, page keys to 31 and 32,
                        // and home and end to 39 and 40. insertKey falls through to 18, and
                        // anything else gives 0.
                        if (event.isShiftPressed()) {
                            long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                            if (KeyEquality.matches(key, EditingKeys.leftKey)) {
                                return 27;
                            }
                            if (KeyEquality.matches(key, EditingKeys.rightKey)) {
                                return 28;
                            }
                            if (KeyEquality.matches(key, EditingKeys.upKey)) {
                                return 29;
                            }
                            if (KeyEquality.matches(key, EditingKeys.downKey)) {
                                return 30;
                            }
                            if (KeyEquality.matches(key, EditingKeys.pageUpKey)) {
                                return 31;
                            }
                            if (KeyEquality.matches(key, EditingKeys.pageDownKey)) {
                                return 32;
                            }
                            if (KeyEquality.matches(key, EditingKeys.homeKey)) {
                                return 39;
                            }
                            if (KeyEquality.matches(key, EditingKeys.endKey)) {
                                return 40;
                            }
                            if (!KeyEquality.matches(key, EditingKeys.insertKey)) {
                                return command;
                            }
                        } else {
                            // No modifier in play: arrows map to 1, 2, 11 and 12, page keys to 13
                            // and 14, home and end to 7 and 8, enter to 44, backspace to 20 and
                            // delete to 21.
                            long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                            if (KeyEquality.matches(key, EditingKeys.leftKey)) {
                                return 1;
                            }
                            if (KeyEquality.matches(key, EditingKeys.rightKey)) {
                                return 2;
                            }
                            if (KeyEquality.matches(key, EditingKeys.upKey)) {
                                return 11;
                            }
                            if (KeyEquality.matches(key, EditingKeys.downKey)) {
                                return 12;
                            }
                            if (KeyEquality.matches(key, EditingKeys.pageUpKey)) {
                                return 13;
                            }
                            if (KeyEquality.matches(key, EditingKeys.pageDownKey)) {
                                return 14;
                            }
                            if (KeyEquality.matches(key, EditingKeys.homeKey)) {
                                return 7;
                            }
                            if (KeyEquality.matches(key, EditingKeys.endKey)) {
                                return 8;
                            }
                            if (KeyEquality.matches(key, EditingKeys.enterKey)) {
                                return 44;
                            }
                            if (KeyEquality.matches(key, EditingKeys.backspaceKey)) {
                                return 20;
                            }
                            if (KeyEquality.matches(key, EditingKeys.deleteKey)) {
                                return 21;
                            }
                            // In this group, pasteCommandKey is the only key that reaches the
                            // shared 18. The cut and copy command keys reuse 19 and 17 from the
                            // command branch, and tab gives 45.
                            if (!KeyEquality.matches(key, EditingKeys.pasteCommandKey)) {
                                if (KeyEquality.matches(key, EditingKeys.cutCommandKey)) {
                                    return 19;
                                }
                                if (KeyEquality.matches(key, EditingKeys.copyCommandKey)) {
                                    return 17;
                                }
                                if (KeyEquality.matches(key, EditingKeys.tabKey)) {
                                    command = 45;
                                }
                                return command;
                            }
                        }
                    }
                    // Shared result for the paste paths: command plus pasteKey, Shift plus
                    // insertKey, and pasteCommandKey with no modifier.
                    return 18;
                }
                // Reached only when both the command test and Shift are true.
                if (!KeyEquality.matches(androidx.compose.ui.input.key.a_2.a(event.getKeyCode()), EditingKeys.undoKey)) {
                    return command;
                }
                return 47;
            }
            default:
                // Shift and Ctrl together are tested before Ctrl alone, because otherwise every
                // Shift+Ctrl chord would land in the Ctrl table. Here left, right, up and down
                // give 35, 36, 38 and 37.
                if (event.isShiftPressed() && event.isCtrlPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (KeyEquality.matches(key, EditingKeys.leftKey)) {
                        command = 35;
                    } else if (KeyEquality.matches(key, EditingKeys.rightKey)) {
                        command = 36;
                    } else if (KeyEquality.matches(key, EditingKeys.upKey)) {
                        command = 38;
                    } else if (KeyEquality.matches(key, EditingKeys.downKey)) {
                        command = 37;
                    }
                } else if (event.isCtrlPressed()) {
                    // Ctrl alone: left gives 4 and right 3, up 6 and down 5, the backspace
                    // shortcut 20, delete 23, backspace 22 and deselectKey 43.
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (KeyEquality.matches(key, EditingKeys.leftKey)) {
                        command = 4;
                    } else if (KeyEquality.matches(key, EditingKeys.rightKey)) {
                        command = 3;
                    } else if (KeyEquality.matches(key, EditingKeys.upKey)) {
                        command = 6;
                    } else if (KeyEquality.matches(key, EditingKeys.downKey)) {
                        command = 5;
                    } else if (KeyEquality.matches(key, EditingKeys.backspaceShortcutKey)) {
                        command = 20;
                    } else if (KeyEquality.matches(key, EditingKeys.deleteKey)) {
                        command = 23;
                    } else if (KeyEquality.matches(key, EditingKeys.backspaceKey)) {
                        command = 22;
                    } else if (KeyEquality.matches(key, EditingKeys.deselectKey)) {
                        command = 43;
                    }
                } else if (event.isShiftPressed()) {
                    // Shift alone covers only home and end, giving 41 and 42. Alt alone, further
                    // down, covers only backspace and delete, giving 24 and 25.
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (KeyEquality.matches(key, EditingKeys.homeKey)) {
                        command = 41;
                    } else if (KeyEquality.matches(key, EditingKeys.endKey)) {
                        command = 42;
                    }
                } else if (event.isAltPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (KeyEquality.matches(key, EditingKeys.backspaceKey)) {
                        command = 24;
                    } else if (KeyEquality.matches(key, EditingKeys.deleteKey)) {
                        command = 25;
                    }
                }
                // Falls back to the wrapped mapping when no shortcut matched
                return command == 0 ? ((KeyMapping) o).map(event) : command;
        }
    }

    /**
     * Kind 1 replaces every input with -1, and all other kinds return the value unchanged.
     * Example: transform(42) is -1 for kind 1 and 42 otherwise.
     */
    @Override
    public long transform(long value) {
        switch (this.kind) {
            case 1:
                return -1L;
            default:
                return value;
        }
    }

    @Override
    public S6_2 f(zzfyt zzfytVar, CharSequence sequence) {
        return new S6_2(this, zzfytVar, sequence, 0);
    }

    /**
     * Starts a fling animation from an initial state of value 0 and the given velocity. Kind 0
     * snaps using the SnapSpec in target; every other kind runs a decay with the DecaySpec in
     * target.
     */
    public Object animateFling(ScrollTarget scrollTarget, float offset, float velocity, SnapCallback callback, SnapContinuation continuation) {
        Object o = this.target;
        switch (this.kind) {
            case 0: {
                Object result = SnapAnimations.animateSnap(scrollTarget, offset, AnimationStates.create(0.0f, velocity), (SnapSpec) o, callback, continuation);
                // A suspension marker is passed straight back to the caller. Any other result is
                // cast to SnapResult, so an unexpected type fails here with ClassCastException.
                return result != SuspendMarker.COROUTINE_SUSPENDED ? (SnapResult) result : result;
            }
            default: {
                AnimState state = AnimationStates.create(0.0f, velocity);
                float abs = Math.abs(offset);
                // The decay target takes its size from offset and its sign from velocity. Offset
                // -120 with velocity 300 gives 120, and with velocity -300 gives -120. A velocity
                // of exactly 0 makes the target 0, since Math.signum(0) is 0.
                Object result = SnapAnimations.animateDecay(scrollTarget, Math.signum(velocity) * abs, offset, state, (DecaySpec) o, callback, continuation);
                return result != SuspendMarker.COROUTINE_SUSPENDED ? (SnapResult) result : result;
            }
        }
    }

    /**
     * Returns the spec for index. Kind 0 reads the list built by the SpecSource constructor, so an
     * index outside 0 to count()-1 throws IndexOutOfBoundsException. Kind 1 ignores index and
     * returns its single SpringConfig, and other kinds return target as a FloatSpec.
     */
    public FloatSpec getSpec(int index) {
        Object o = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                SpringConfig spring;
                // The inner switch repeats the outer test on the same kind, so in this branch only
                // its case 0 is taken.
                switch (kind) {
                    case 0:
                        spring = (SpringConfig) ((List) o).get(index);
                        break;
                    default:
                        spring = (SpringConfig) o;
                        break;
                }
                return spring;
            }
            case 1: {
                SpringConfig spring;
                // Here kind is 1, so the inner switch always takes its default branch and ignores
                // index.
                switch (kind) {
                    case 0:
                        spring = (SpringConfig) ((List) o).get(index);
                        break;
                    default:
                        spring = (SpringConfig) o;
                        break;
                }
                return spring;
            }
            default:
                return (FloatSpec) o;
        }
    }

    /**
     * For kind 0, resolves a long value in layers: first the value from the node's colorSource
     * dispatcher, then the color of the current LocalSelection if there is one, then the
     * LocalContent value. At each layer, 16 counts as unset and moves the lookup on. Other kinds
     * read ColorHolder.color directly.
     */
    public long getSpacing() {
        switch (this.kind) {
            case 0:
                StyledNode styledNode = (StyledNode) this.target;
                // The cast requires colorSource to be an ObjectDispatcher. If that dispatcher is
                // itself kind 0, the same layered lookup runs on its node.
                long j10 = ((ObjectDispatcher) styledNode.colorSource).getSpacing();
                if (j10 != 16) {
                    return j10;
                }
                SelectionColors selectionColors = (SelectionColors) NodeLocals.read(styledNode, LocalSelection.current);
                // A missing SelectionColors, or one whose color is 16, falls through to
                // LocalContent.
                if (selectionColors != null) {
                    long j11 = selectionColors.color;
                    if (j11 != 16) {
                        return j11;
                    }
                }
                return ((ColorConstants) NodeLocals.read(styledNode, LocalContent.current)).value;
            default:
                return ((ColorHolder) this.target).color;
        }
    }

    /**
     * Pushes the pieces of a value onto the ArrayDeque target of kind 27. A value whose g() is
     * true is pushed as one piece, after being merged with any top pieces whose zzd() falls under
     * limits from ta.n. Otherwise the value must be a ta, and its L part and then its M part are
     * inserted recursively.
     */
    public void insertBalanced(zzhac zzhacVar) {
        if (zzhacVar.g()) {
            int size = zzhacVar.zzd();
            // On a miss, binarySearch on ta.P returns -(insertion point)-1, and the increment and
            // negation turn that into insertion point minus 1, the index of the last entry below
            // the searched value. Example: a miss that would insert at 3 returns -4, which becomes
            // -3 and then 2. An exact hit is used as found.
            int binarySearch = Arrays.binarySearch(ta.P, size);
            if (binarySearch < 0) {
                binarySearch++;
                binarySearch = -binarySearch - 1;
            }
            int next = binarySearch + 1;
            ArrayDeque deque = (ArrayDeque) this.target;
            int limit = ta.n(next);
            // If the stack is empty, or its top piece's zzd() is at least ta.n(next), the value is
            // simply pushed at the end of the method.
            if (!deque.isEmpty() && ((zzhac) deque.peek()).zzd() < limit) {
                int lowerLimit = ta.n(binarySearch);
                zzhac merged = (zzhac) deque.pop();
                // Pops pieces whose zzd() is below ta.n of the unincremented index and joins each
                // on the left of the running result, so the earlier-pushed piece is always the
                // first ta constructor argument.
                while (!deque.isEmpty() && ((zzhac) deque.peek()).zzd() < lowerLimit) {
                    zzhac popped = (zzhac) deque.pop();
                    merged = new ta(popped, merged);
                }
                // The new value is then attached on the right of everything merged so far.
                ta combined = new ta(merged, zzhacVar);
                while (!deque.isEmpty()) {
                    int index = Arrays.binarySearch(ta.P, combined.K);
                    if (index < 0) {
                        index++;
                        index = -index - 1;
                    }
                    index++;
                    int depthLimit = ta.n(index);
                    // Keeps absorbing stack pieces while the top one's zzd() is below ta.n of the
                    // index found for the combined node's K plus one. The limit is recomputed from
                    // the current combined node in every round.
                    if (((zzhac) deque.peek()).zzd() >= depthLimit) {
                        break;
                    }
                    zzhac popped = (zzhac) deque.pop();
                    combined = new ta(popped, combined);
                }
                // The merged result replaces all the pieces it absorbed, as a single stack entry.
                deque.push(combined);
                return;
            }
            deque.push(zzhacVar);
            return;
        }
        // Values for which g() is false and that are not a ta are rejected with
        // IllegalArgumentException naming their class.
        if (!(zzhacVar instanceof ta)) {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found "
                    .concat(String.valueOf(zzhacVar.getClass())));
        }
        ta rope = (ta) zzhacVar;
        insertBalanced(rope.L);
        insertBalanced(rope.M);
    }

    /**
     * Forwards the close event to zzf() on the zzbrl target. A RemoteException is swallowed
     * without logging, as in every zzbrl forwarder in this class.
     */
    @Override
    public void onAdClosed() {
        try {
            ((zzbrl) this.target).zzf();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        try {
            // Logs the code, message and domain through zzm.zzj before forwarding adError.zza().
            // The log line runs first, so it is written even if the forward then fails.
            zzm.zzj("Mediated ad failed to show: Error Code = " + adError.getCode() + ". Error Message = " + adError.getMessage() + " Error Domain = " + adError.getDomain());
            ((zzbrl) this.target).zzk(adError.zza());
        } catch (RemoteException unused) {
        }
    }

    @Override
    public void onAdLeftApplication() {
        try {
            ((zzbrl) this.target).zzn();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public void onAdOpened() {
        try {
            ((zzbrl) this.target).zzp();
        } catch (RemoteException unused) {
        }
    }

    /**
     * A signal failure carried as an AdError goes to the zzbth target as adError.zza(). Unlike the
     * zzbrl forwarders, a RemoteException here is logged through zzm.zzh.
     */
    @Override // com.google.android.gms.ads.mediation.rtb.SignalCallbacks
    public void onFailure(AdError adError) {
        try {
            ((zzbth) this.target).zzg(adError.zza());
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
    }

    /**
     * Passes the failure text to zze() on the zzbnr target, while onInitializationSucceeded
     * reports through zzf() on the same target. A RemoteException is logged, not rethrown.
     */
    @Override // com.google.android.gms.ads.mediation.InitializationCompleteCallback
    public void onInitializationFailed(String str) {
        try {
            ((zzbnr) this.target).zze(str);
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
    }

    @Override // com.google.android.gms.ads.mediation.InitializationCompleteCallback
    public void onInitializationSucceeded() {
        try {
            ((zzbnr) this.target).zzf();
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
    }

    /**
     * Forwards the signal string to zzbth.zze(); this is the success counterpart of the onFailure
     * methods.
     */
    @Override // com.google.android.gms.ads.mediation.rtb.SignalCallbacks
    public void onSuccess(String str) {
        try {
            ((zzbth) this.target).zze(str);
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
    }

    /**
     * Wraps the RewardItem in a new zzbzr before forwarding it to zzt().
     */
    @Override // com.google.android.gms.ads.mediation.MediationRewardedAdCallback
    public void onUserEarnedReward(RewardItem rewardItem) {
        try {
            ((zzbrl) this.target).zzt(new zzbzr(rewardItem));
        } catch (RemoteException unused) {
        }
    }

    @Override
    public void onVideoComplete() {
        try {
            ((zzbrl) this.target).zzv();
        } catch (RemoteException unused) {
        }
    }

    /**
     * Mute and unmute have empty bodies, so neither reaches the target.
     */
    @Override
    public void onVideoMute() {
    }

    @Override
    public void onVideoPause() {
        try {
            ((zzbrl) this.target).zzw();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public void onVideoPlay() {
        try {
            ((zzbrl) this.target).zzx();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public void onVideoStart() {
        try {
            ((zzbrl) this.target).zzy();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public void onVideoUnmute() {
    }

    @Override
    public void reportAdClicked() {
        try {
            ((zzbrl) this.target).zze();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public void reportAdImpression() {
        try {
            ((zzbrl) this.target).zzm();
        } catch (RemoteException unused) {
        }
    }

    /**
     * Treats the target as a zzfdl and the argument as an H5_2, and passes its b and a fields, in
     * that order, plus null to zzb. The resulting future is returned unchanged.
     */
    @Override
    public ListenableFuture zza(zzfjx zzfjxVar) {
        zzfek zzfekVar = (zzfek) this.target;
        H5_2 h5_2 = (H5_2) zzfjxVar;
        return ((zzfdl) zzfekVar).zzb(h5_2.b, h5_2.a, null);
    }

    /**
     * Kind 9 calls zza() on the c field of a zzdsc target. Every other kind calls onAdClicked() on
     * what zzb() of a zzdih target returns.
     */
    @Override
    public void zzb() {
        switch (this.kind) {
            case 9:
                ((zzdsc) this.target).c.zza();
                break;
            default:
                ((zzdih) this.target).zzb().onAdClicked();
                break;
        }
    }

    /**
     * Kind 9 calls zza() on the m field of a zzdsc target. Other kinds call zza() on zzc() and
     * then on zzf() of a zzdih target, in that order.
     */
    @Override
    public void zzc() {
        switch (this.kind) {
            case 9:
                ((zzdsc) this.target).m.zza();
                break;
            default:
                zzdih zzdihVar = (zzdih) this.target;
                zzdihVar.zzc().zza();
                zzdihVar.zzf().zza();
                break;
        }
    }

    /**
     * Has three outcomes. If a holds no zzfxg, an error is logged and the method returns without
     * calling the callback. A request whose zzh() is null is logged, and the callback receives a
     * result built with 8160. Otherwise the request goes to zzs with a new TaskCompletionSource
     * and an F6_2 built with a trailing 0.
     */
    @Override
    public void zzd(zzfwp zzfwpVar, zzfws zzfwsVar) {
        I6_2 i6_2 = (I6_2) this.target;
        zzfwv zzfwvVar = I6_2.c;
        zzfxg zzfxgVar = i6_2.a;
        if (zzfxgVar == null) {
            zzfwvVar.zza("error: %s", "Play Store not found.");
        } else if (zzfwpVar.zzh() == null) {
            zzfwvVar.zza("Failed to convert OverlayDisplayShowRequest when to create a new session: appId cannot be null.");
            zzfwq zzfwqVar = zzfwr.zzc();
            zzfwqVar.zzb(8160);
            zzfwsVar.zza(zzfwqVar.zzc());
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // The same TaskCompletionSource is passed twice to F6_2 and again as the second
            // argument to zzs.
            zzfxgVar.zzs(new F6_2(i6_2, taskCompletionSource, zzfwpVar, zzfwsVar, taskCompletionSource, 0), taskCompletionSource);
        }
    }

    /**
     * String form of the show failure: logs the text, then forwards it through zzl().
     */
    @Override
    public void onAdFailedToShow(String str) {
        try {
            zzm.zzj("Mediated ad failed to show: " + str);
            ((zzbrl) this.target).zzl(str);
        } catch (RemoteException unused) {
        }
    }

    /**
     * String form of the signal failure, forwarded to zzbth.zzf().
     */
    @Override // com.google.android.gms.ads.mediation.rtb.SignalCallbacks
    public void onFailure(String str) {
        try {
            ((zzbth) this.target).zzf(str);
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
    }

    /**
     * For kinds 16, 17, 19 and 21, nulls the field that the matching zzb(Object) swap set; for
     * kind 18 it only waits on the target's lock. Every other kind nulls M on a zzfgq target,
     * which is the field kind 22 sets in zzb(Object).
     */
    @Override
    public void zza() {
        switch (this.kind) {
            case 16:
                clearLoader();
                return;
            case 17:
                clearListener();
                return;
            case 18:
                lockTarget();
                return;
            case 19:
                clearTask();
                return;
            case 21:
                clearSession();
                return;
            default:
                synchronized (((zzfgq) this.target)) {
                    ((zzfgq) this.target).M = null;
                }
                return;
        }
    }

    /**
     * Writes the zzfdl target's zza() result into the zza field of the argument.
     */
    @Override
    public void zzb(zzfjl zzfjlVar) {
        zzfjlVar.zza = ((zzfdl) ((zzfek) this.target)).zza();
    }

    /**
     * Delegates to a on the I6_2 target with a trailing 1; zza(zzfwu, zzfws) does the same with 2.
     */
    @Override
    public void zzc(zzfwu zzfwuVar, zzfws zzfwsVar) {
        ((I6_2) this.target).a(zzfwuVar, zzfwsVar, 1);
    }

    /**
     * The four int arguments are ignored; the call always goes to zzc() on the c field of a zzdsc
     * target.
     */
    @Override
    public void zza(int i10, int i11, int i12, int i13) {
        ((zzdsc) this.target).c.zzc();
    }

    /**
     * Works like zzd but without the zzh() check: a missing zzfxg only logs, and otherwise an F6_2
     * with a trailing 1 goes to zzs.
     */
    @Override
    public void zzb(zzfwe zzfweVar, zzfws zzfwsVar) {
        I6_2 i6_2 = (I6_2) this.target;
        zzfxg zzfxgVar = i6_2.a;
        if (zzfxgVar == null) {
            I6_2.c.zza("error: %s", "Play Store not found.");
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            zzfxgVar.zzs(new F6_2(i6_2, taskCompletionSource, zzfweVar, zzfwsVar, taskCompletionSource, 1), taskCompletionSource);
        }
    }

    @Override
    public void zza(View view) {
    }

    /**
     * Success handler whose effect depends on kind. Kinds 0, 4, 5, 8, 10, 13 and 14 have failure
     * branches in zza(Throwable), and kinds 16 to 22 install the incoming value under the target's
     * lock. Unlisted kinds such as 9, 15 or 20 treat target as a zzfmc, call its zzj() and ignore
     * obj.
     */
    @Override
    public void zzb(Object obj) {
        int i11 = 1;
        switch (this.kind) {
            case 0: {
                zzchd zzchdVar = (zzchd) this.target;
                String str = (String) obj;
                // Builds a zzca from the target's context, the afmaVersion of zzn() and the
                // incoming string, then calls zzb() on it at once.
                new zzca(zzchdVar.getContext(), zzchdVar.zzn().afmaVersion, str).zzb();
                return;
            }
            case 4:
                // Removes the target future from the static collection zzcaa.l. zza(Throwable)
                // does the same, so the future leaves the collection on either outcome.
                zzcaa.l.remove((ListenableFuture) this.target);
                return;
            // Stores 1 in b, while the failure path in zza(Throwable) stores -1, so the two
            // outcomes leave different values.
            case 5:
                ((zzccu) this.target).b.set(1);
                return;
            case 6: {
                zzcqp zzcqpVar = (zzcqp) this.target;
                String str = (String) obj;
                zzfia zzfiaVar = zzcqpVar.Q;
                zzfgt zzfgtVar = zzcqpVar.O;
                List list = zzfgtVar.zzc;
                // The second argument to zzc is 2 when zzu.zzo().zzA(J) is true, and otherwise 1,
                // taken from i11.
                zzfiaVar.zzc(zzcqpVar.P.zzd(zzcqpVar.N, zzfgtVar, false, "", str, list),
                        true == zzu.zzo().zzA(zzcqpVar.J) ? 2 : i11);
                return;
            }
            case 7:
                ((zzcyi) this.target).J.zza();
                return;
            case 8: {
                List list = (List) obj;
                try {
                    zzchd zzchdVar = (zzchd) list.get(0);
                    // Only the first element of the list is used, and nothing is scheduled when it
                    // is null. The zzdnq task is handed to L.execute instead of running inline.
                    if (zzchdVar != null) {
                        zzdns zzdnsVar = (zzdns) this.target;
                        zzdnsVar.L.execute(new zzdnq(zzchdVar));
                    }
                } catch (IndexOutOfBoundsException | ClassCastException e) {
                    zzbeg zzbegVar = zzbep.zzfj;
                    if (((Boolean) zzba.zzc().zza(zzbegVar)).booleanValue()) {
                        zzu.zzo().zzw(e, "omid native display exp");
                    }
                }
                return;
            }
            case 10: {
                zzfhf zzfhfVar = (zzfhf) obj;
                zzbeg zzbegVar = zzbep.zzgs;
                // With the zzgs flag off, this branch does nothing. With it on, the zze and zzf
                // values nested in zzfhf.zzb.zzb go to zzi and zzj on e.
                if (((Boolean) zzba.zzc().zza(zzbegVar)).booleanValue()) {
                    zzeah zzeahVar = (zzeah) this.target;
                    zzeahVar.e.zzi(zzfhfVar.zzb.zzb.zze);
                    zzeahVar.e.zzj(zzfhfVar.zzb.zzb.zzf);
                }
                return;
            }
            // Kinds 11 and 12 hand the zzfhf to zzdo on the target's c or a field respectively.
            case 11:
                ((zzebe) this.target).c.zzdo((zzfhf) obj);
                return;
            case 12:
                ((zzecr) this.target).a.zzdo((zzfhf) obj);
                return;
            case 13: {
                // Forwards the descriptor to zzbxk.zzf. A RemoteException is logged, and the
                // descriptor is not closed in this method.
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                try {
                    ((zzbxk) this.target).zzf(descriptor);
                } catch (RemoteException e) {
                    zze.zzb("Ad service can't call client", e);
                }
                return;
            }
            // Calls zzj() on the incoming object itself; target is not used.
            case 14:
                ((zzcsf) obj).zzj();
                return;
            case 16:
                replaceCallback(obj);
                return;
            case 17:
                replaceRequest(obj);
                return;
            case 18:
                copyStateFrom(obj);
                return;
            case 19:
                replaceTask(obj);
                return;
            case 21:
                replaceAdResponse(obj);
                return;
            case 22:
                // Kind 22 mirrors replaceAdResponse for a zzfgq target, using L where that helper
                // uses M, and runs inline instead of through a helper.
                synchronized (((zzfgq) this.target)) {
                    ((zzfgq) this.target).M = (zzdrh) obj;
                    zzbeg zzbegVar = zzbep.zzdy;
                    if (((Boolean) zzba.zzc().zza(zzbegVar)).booleanValue()) {
                        ((zzdrh) obj).zzd().zza = ((zzfgq) this.target).L;
                    }
                    ((zzfgq) this.target).M.zzj();
                }
                return;
            // zzj() is called on the target, and obj is ignored.
            default:
                ((zzfmc) this.target).zzj();
                return;
        }
    }

    @Override
    public void zza(zzfwu zzfwuVar, zzfws zzfwsVar) {
        ((I6_2) this.target).a(zzfwuVar, zzfwsVar, 2);
    }

    /**
     * Failure handler for kinds 0, 4, 5, 8, 10, 13 and 14. For kind 14 the target is a zzejf here,
     * whereas zzb(Object) with kind 14 uses obj instead of target.
     */
    @Override
    public void zza(Throwable th) {
        Object o = this.target;
        switch (this.kind) {
            // Kind 0 reports the throwable through zzu.zzo().zzw with a fixed tag and does nothing
            // else.
            case 0:
                zzu.zzo().zzw(th, "DefaultGmsgHandlers.attributionReportingManager");
                return;
            case 4:
                zzcaa.l.remove((ListenableFuture) o);
                return;
            case 5:
                ((zzccu) o).b.set(-1);
                return;
            // Kind 8 only reports, and only when the zzfj flag is on, using the same tag as the
            // catch in zzb(Object).
            case 8: {
                zzbeg zzbegVar = zzbep.zzfj;
                if (((Boolean) zzba.zzc().zza(zzbegVar)).booleanValue()) {
                    zzu.zzo().zzw(th, "omid native display exp");
                }
                return;
            }
            case 10: {
                zzbeg zzbegVar = zzbep.zzgs;
                if (((Boolean) zzba.zzc().zza(zzbegVar)).booleanValue()) {
                    // The message must be non-null, because Pattern.matcher throws
                    // NullPointerException on null. Only a full match of the message counts, and
                    // group 1 must then parse as an int, or Integer.parseInt throws
                    // NumberFormatException.
                    Matcher matcher = zzeah.h.matcher(th.getMessage());
                    if (matcher.matches()) {
                        String group = matcher.group(1);
                        ((zzeah) o).e.zzi(Integer.parseInt(group));
                    }
                }
                return;
            }
            // The throwable passes through zzbb.zzb before it reaches zze on the zzbxk target. A
            // RemoteException from that call is logged.
            case 13:
                try {
                    ((zzbxk) o).zze(zzbb.zzb(th));
                } catch (RemoteException e) {
                    zze.zzb("Ad service can't call client", e);
                }
                return;
            // Converts the throwable with zzd().zza on the target's a field and passes the result
            // to zzdB on d. It then hands the result's zza field, the throwable and a fixed label
            // to zzfil.zzb.
            case 14: {
                zzejf zzejfVar = (zzejf) o;
                com.google.android.gms.ads.internal.client.zze error = zzejfVar.a.zzd().zza(th);
                zzejfVar.d.zzdB(error);
                zzfil.zzb(error.zza, th, "DelayedBannerAd.onFailure");
                return;
            }
            // Kinds 6, 7, 11, 12, 16 to 22 and any unlisted kind ignore the throwable.
            default:
                return;
        }
    }
}
