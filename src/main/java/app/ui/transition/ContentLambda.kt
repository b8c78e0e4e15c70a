/*
 * Packages one of seven calls and its arguments into a two-argument function object, so the call
 * can be stored and later run with a Composer and a changed-flags number. Each constructor records
 * a kind, and invoke dispatches on it to a crossfade, animated items, a detail view, a_2.b, a
 * category wallpaper grid, home navigation, or item map content. The five generic fields hold the
 * arguments, and each branch casts them back to the types it needs, so what a field means depends
 * on kind.
 */
package app.ui.transition

import androidx.paging.compose.LazyPagingItems
import animation.StateTransition
import animation.TransitionSpec
import app.category.detail.CategoryDetailScreen
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import components.Components
import content.ContentSource
import crossfade.Crossfades
import details.DetailStyle
import details.DetailViews
import itemstate.ItemState
import items.ItemMap
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import navigation.NavHostController
import runtime.ComposeHelpers
import runtime.Composer
import screens.Screens

class ContentLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 to 5 pick specific targets, and any other value, such as the
     * 6 stored by the item map constructor, falls to the item map content branch.
     */
    @JvmField val kind: Int
    @JvmField val receiver: Any?
    @JvmField val argument: Any?
    @JvmField val state: Any?
    @JvmField val callback: Any?
    @JvmField val lambda: Function<*>
    /**
     * Changed flags captured at creation; every branch forwards them with bit 0 set, for example 4
     * becomes 5, through updateChangedFlags.
     */
    @JvmField val changedFlags: Int
    /**
     * Default-argument mask captured at creation and forwarded unchanged to the target.
     */
    @JvmField val defaultFlags: Int

    /**
     * Builds the detail view form, kind 2; its parameters come in receiver, argument, state,
     * callback order, the order in which DetailView receives them.
     */
    constructor(
        receiver: ContentSource,
        argument: () -> Any?,
        state: Modifier,
        callback: DetailStyle,
        lambda: (Any?) -> Any?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.kind = 2
        this.receiver = receiver
        this.argument = argument
        this.state = state
        this.callback = callback
        this.lambda = lambda
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Runs the stored call for kind, casting each field back to its target type; a field whose
     * value does not match the cast for this kind throws ClassCastException.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 reads callback as a String and lambda as a three-argument function, and
            // passes receiver without a cast.
            0 -> Crossfades.Crossfade(
                receiver,
                state as Modifier,
                argument as TransitionSpec,
                callback as String,
                lambda as (Any?, Any?, Any?) -> Any?,
                composer,
                ComposeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            1 -> Crossfades.AnimatedItems(
                receiver as StateTransition,
                state as Modifier,
                argument as TransitionSpec,
                callback as (Any?) -> Any?,
                lambda as (Any?, Any?, Any?) -> Any?,
                composer,
                ComposeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            2 -> DetailViews.DetailView(
                receiver as ContentSource,
                argument as () -> Any?,
                state as Modifier,
                callback as DetailStyle,
                lambda as (Any?) -> Any?,
                composer,
                ComposeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            // Kind 3 forwards the fields in receiver, state, argument, callback, lambda order,
            // with state as a Modifier and the rest as one-argument functions.
            3 -> androidx.compose.ui.viewinterop.a_2.b(
                receiver as (Any?) -> Any?,
                state as Modifier,
                argument as (Any?) -> Any?,
                callback as (Any?) -> Any?,
                lambda as (Any?) -> Any?,
                composer,
                ComposeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            4 -> CategoryDetailScreen.WallpaperGrid(
                receiver as LazyPagingItems<*>,
                state as CategoryModel,
                argument as (Any?) -> Any?,
                callback as () -> Any?,
                lambda as (Any?) -> Any?,
                composer,
                ComposeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            // Kind 5 passes callback, here a String, as the second argument, ahead of state.
            5 -> Screens.HomeNavigation(
                receiver as NavHostController,
                callback as String,
                state as Modifier,
                argument as (Any?) -> Any?,
                lambda as (Any?) -> Any?,
                composer,
                ComposeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            else -> Components.ItemMapContent(
                state as Modifier,
                receiver as ItemMap,
                argument as ItemState,
                callback as () -> Any?,
                lambda as () -> Any?,
                composer,
                ComposeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Entry point for the two-argument function type: p1 must be the Composer and p2 a Number
        // whose int value is passed as changed; the result is always Unit.
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * General form that takes kind explicitly; its order is receiver, state, argument, callback,
     * unlike the kind 2 constructor, so positional callers must follow this order.
     */
    constructor(
        receiver: Any?,
        state: Any?,
        argument: Any?,
        callback: Any?,
        lambda: Function<*>,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.receiver = receiver
        this.state = state
        this.argument = argument
        this.callback = callback
        this.lambda = lambda
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Builds the item map content form; kind 6 has no case of its own in invoke and reaches it
     * through the else branch.
     */
    constructor(
        state: Modifier,
        receiver: ItemMap,
        argument: ItemState,
        callback: () -> Any?,
        lambda: () -> Any?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.kind = 6
        this.state = state
        this.receiver = receiver
        this.argument = argument
        this.callback = callback
        this.lambda = lambda
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Builds the home navigation form, kind 5, with the String held in callback.
     */
    constructor(
        receiver: NavHostController,
        callback: String,
        state: Modifier,
        argument: (Any?) -> Any?,
        lambda: (Any?) -> Any?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.kind = 5
        this.receiver = receiver
        this.callback = callback
        this.state = state
        this.argument = argument
        this.lambda = lambda
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }
}
