/*
 * A two-argument function whose four untyped fields mean different things for each kind. Kinds 0
 * and 2 emit composable content. Kind 0 emits a box whose layer block follows a value animated
 * between 0 and 1 by whether the transition is at the state held in onClick. Kind 2 emits a column
 * holding icon content with a remembered state action. Kind 1 and any other kind launch a
 * coroutine for a tapped wallpaper, for a category or for a search result respectively. Each
 * composable path opens a node, sets its measure policy, locals, key hash and modifier, emits
 * children and closes the node.
 */
package app.ui.transition

import ads.AdEventSource
import animcore.AnimSpec
import animcore.Converters
import animcore.StateTransition
import animcore.TransitionAnimations
import app.category.detail.CategoryEventCoroutine
import app.search.ui.SearchResultCoroutine
import app.ui.layout.UiNodeSetters
import app.ui.state.ComposerDefaults
import app.ui.state.NodeApplier
import app.ui.state.ObservableState
import app.ui.state.UiComposer
import app.ui.state.UiComposerImpl
import app.ui.state.UiHelpers
import app.wallpaper.data2.WallpaperUtils
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import containers.Arrangements
import containers.BoxPolicies
import containers.ColumnPolicies
import handlers.StateActionLambda
import interaction.InteractionHolder
import keyhash.KeyHashUpdater
import kotlin.jvm.internal.Lambda
import modifiers.Alignments
import modifiers.ModifierRoot
import paint.LayerScope
import scopes.TaskScope
import tasks.TaskLauncher
import uihelpers.ComposeLayoutHelper
import vectors.VectorIcon

@Suppress("UNCHECKED_CAST")
class WallpaperContentLambda(
    @JvmField val scope: Any?,
    @JvmField val callback: Any?,
    @JvmField val onClick: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Launches on the TaskScope held in scope. Kind 1 builds a CategoryEventCoroutine with the
     * CategoryModel from payload. Other kinds build a SearchResultCoroutine with the String from
     * onClick and the function from payload. The two constructors take the fields in different
     * positions, so each kind needs its own field layout.
     */
    fun launchWallpaperAction(index: Int, model: WallpaperModel) {
        when (kind) {
            1 -> {
                TaskLauncher.launch(
                    scope as TaskScope, null, null,
                    CategoryEventCoroutine(
                        callback as AdEventSource,
                        onClick as Function1<*, *>,
                        model,
                        payload as CategoryModel,
                        index,
                        null
                    ), 3
                )
            }
            else -> {
                TaskLauncher.launch(
                    scope as TaskScope, null, null,
                    SearchResultCoroutine(
                        callback as AdEventSource,
                        model,
                        index,
                        onClick as String,
                        payload as Function1<*, *>,
                        null
                    ), 3
                )
            }
        }
    }

    /**
     * Argument order depends on kind. Kinds 0 and 2 take the composer and then the changed bits.
     * The other kinds take the index and then the WallpaperModel. Arguments of the wrong type fail
     * the casts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0, 2 -> renderContent(
                p1 as UiComposer, (p2 as Number).toInt()
            )
            1 -> launchWallpaperAction(
                (p1 as Number).toInt(), p2 as WallpaperModel
            )
            else -> launchWallpaperAction(
                (p1 as Number).toInt(), p2 as WallpaperModel
            )
        }
        return Unit
    }

    /**
     * When the masked changed bits equal 2 and the composer reports skipping, the whole group is
     * skipped and the earlier output stays. Kind 0 masks with 3 and kind 2 with 0xb.
     */
    fun renderContent(composer: UiComposer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                renderOuter(composer)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl2 = composer as UiComposerImpl
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                renderInner(composer)
            }
        }
    }

    private fun renderOuter(composer: UiComposer) {
        val empty = ComposerDefaults.EMPTY
        // In this path scope holds the StateTransition, callback the AnimSpec, onClick the state
        // this box tracks and payload the box content.
        val transition = scope as StateTransition
        val specProvider = SpecProviderLambda(callback as AnimSpec, 2)
        val converter = Converters.FLOAT
        val currentState = transition.stateHolder.current()
        val composerImpl = composer as UiComposerImpl
        composerImpl.startReplaceGroup(-438678252)
        // The current and target states each map to 1.0 when they equal onClick and to 0.0
        // otherwise, so moving from another state to onClick animates 0 to 1. Each read sits in
        // its own replace group.
        val initialValue = if (currentState == onClick) 1.0f else 0.0f
        composerImpl.end(false)
        val targetState = transition.targetState.getValue()
        composerImpl.startReplaceGroup(-438678252)
        val targetValue = if (targetState == onClick) 1.0f else 0.0f
        composerImpl.end(false)
        // The spec passed in comes from SpecProviderLambda, evaluated for the transition's current
        // segment.
        val animation = TransitionAnimations.animate(
            transition,
            initialValue,
            targetValue,
            specProvider.invoke(transition.segment(), composerImpl, 0) as AnimSpec,
            converter,
            composerImpl,
            0
        )
        // Remembered layer block, recreated whenever the animation changes
        val animationChanged = composerImpl.changed(animation)
        var layerBlock = composerImpl.rememberedValue()
        // The empty marker means this slot has nothing remembered yet, as on first composition.
        if (animationChanged || layerBlock === empty) {
            layerBlock = LayerAnimationLambda(animation, 0)
            composerImpl.updateRememberedValue(layerBlock)
        }
        val modifier = androidx.compose.ui.graphics.a_2.n(
            ModifierRoot.INSTANCE,
            layerBlock as (LayerScope) -> Unit
        )
        val content = payload as Function3<Any?, Any?, Any?, Any?>
        val measurePolicy = BoxPolicies.measurePolicy(Alignments.BOX_DEFAULT, false)
        val keyHash = composerImpl.compositeKeyHash
        val localMap = composerImpl.currentLocalMap()
        val materialized = ComposeLayoutHelper.materializeModifier(composerImpl, modifier)
        val constructor = UiNodeSetters.CONSTRUCTOR
        // Nodes are emitted only through a NodeApplier; any other applier ends in a thrown
        // NullPointerException here.
        if (composerImpl.applier !is NodeApplier) {
            kotlin.jvm.internal.k_2.n()
            throw NullPointerException()
        }
        composerImpl.startNode()
        // A new node is created only while inserting; on recomposition the existing node is
        // reused, so the setters below update it in place.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UiHelpers.set(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
        UiHelpers.set(composerImpl, localMap, UiNodeSetters.SET_LOCAL_MAP)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        // The key hash is written only when inserting or when the remembered value differs from
        // compositeKeyHash, which avoids a write on unchanged recompositions.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        UiHelpers.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER)
        // The content gets onClick as its first argument and runs before end(true), so whatever it
        // emits becomes the box's children.
        content.invoke(onClick, composerImpl, 0)
        composerImpl.end(true)
    }

    private fun renderInner(composer: UiComposer) {
        val empty = ComposerDefaults.EMPTY
        // In this path scope is the icon, callback the interaction holder, onClick the click
        // action and payload the observed state.
        val icon = scope as VectorIcon
        val interaction = callback as InteractionHolder
        val action = onClick as Function0<*>
        val state = payload as ObservableState
        val measurePolicy = ColumnPolicies.measurePolicy(
            Arrangements.VERTICAL_DEFAULT,
            Alignments.COLUMN_DEFAULT,
            composer,
            0
        )
        val composerImpl = composer as UiComposerImpl
        val keyHash = composerImpl.compositeKeyHash
        val localMap = composerImpl.currentLocalMap()
        // Unlike the box path, the column's modifier is the plain ModifierRoot.INSTANCE with no
        // layer block.
        val materialized = ComposeLayoutHelper.materializeModifier(composer, ModifierRoot.INSTANCE)
        val constructor = UiNodeSetters.CONSTRUCTOR
        if (composerImpl.applier !is NodeApplier) {
            kotlin.jvm.internal.k_2.n()
            throw NullPointerException()
        }
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UiHelpers.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
        UiHelpers.set(composer, localMap, UiNodeSetters.SET_LOCAL_MAP)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        UiHelpers.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
        // Remembered action, recreated whenever the observed state changes
        val stateChanged = composerImpl.changed(state)
        var stateAction = composerImpl.rememberedValue()
        if (stateChanged || stateAction === empty) {
            stateAction = StateActionLambda(state, 5)
            composerImpl.updateRememberedValue(stateAction)
        }
        // The icon content runs before end(true) closes the column, so what it emits becomes the
        // column's children; it receives the remembered state action.
        WallpaperUtils.content(null, icon, interaction, action, stateAction as Function0<*>, composer, 384, 1)
        composerImpl.end(true)
    }
}
