/*
 * Holds a scaffold's pieces as one function object whose kind selects what invoke does: kinds 0,
 * 1, 2 and 4 compose content from a Composer and changed flags, while kind 3 is a measure policy
 * run with a SubcomposeMeasureScope and Constraints. Kind 3 subcomposes top bar, snackbar,
 * floating action button, bottom bar and main content, derives heights and bottom offsets from
 * them, and passes all of it to ScaffoldPlacement. For the main content it creates a kind 2
 * instance carrying the measured bars, so the body can compute its own padding.
 */
package app.ui.transition

import androidx.paging.compose.LazyPagingItems
import animation.StateTransition
import contentinsets.ContentInsets
import fab.FabPlacement
import grid.GridState
import insets.InsetsPaddingValues
import insets.PaddingValuesImpl
import insets.WindowInsets
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.SubcomposeMeasureScope
import modifier.Modifier
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerImpl
import scaffold.ScaffoldLayouts
import scaffold.ScaffoldPlacement
import scaffold.ScaffoldSlot
import screens.Screens
import unit.Constraints
import unit.LayoutDirection
import visibility.VisibilityAnimations

class ScaffoldLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Selects the branch: 0 animated visibility, 1 scaffold layout, 2 main content with padding, 3
     * measuring, and any other value the paged wallpaper grid.
     */
    @JvmField val kind: Int
    /**
     * For kind 3 this holds the floating action button position and for kind 2 the top bar height
     * in pixels; for the other kinds it is changed flags.
     */
    @JvmField val changedFlags: Int
    @JvmField val content: Any?
    @JvmField val bodyFunction: Any?
    @JvmField val snackbarFunction: Any?
    @JvmField val fabFunction: Any?
    @JvmField val layoutParams: Any?
    @JvmField val bottomBarFunction: Any?

    constructor(
        changedFlags: Int,
        content: (Any?, Any?) -> Any?,
        bodyFunction: (Any?, Any?, Any?) -> Any?,
        snackbarFunction: (Any?, Any?) -> Any?,
        fabFunction: (Any?, Any?) -> Any?,
        layoutParams: ContentInsets,
        bottomBarFunction: (Any?, Any?) -> Any?
    ) : super(2) {
        // This constructor always produces kind 1, the form that calls scaffoldLayout with these
        // slot functions and content insets.
        this.kind = 1
        this.changedFlags = changedFlags
        this.content = content
        this.bodyFunction = bodyFunction
        this.snackbarFunction = snackbarFunction
        this.fabFunction = fabFunction
        this.layoutParams = layoutParams
        this.bottomBarFunction = bottomBarFunction
    }

    /**
     * Composes content for kinds 0, 1, 2 and the paged grid; invoke sends kind 3 to its own
     * measuring branch, so kind 3 does not run here through invoke.
     */
    fun compose(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 reads content as the transition, snackbarFunction as a one-argument function,
            // fabFunction as the Modifier, and layoutParams and bottomBarFunction as the enter and
            // exit animations.
            0 -> VisibilityAnimations.animatedVisibility(
                content as StateTransition,
                snackbarFunction as (Any?) -> Any?,
                fabFunction as Modifier,
                layoutParams as EnterAnimation,
                bottomBarFunction as ExitAnimation,
                bodyFunction as (Any?, Any?, Any?) -> Any?,
                composer,
                ComposeHelpers.updateChangedFlags(changedFlags or 1)
            )

            1 -> {
                // When the low two bits of changed equal 2, for example changed 6 is binary 110,
                // and the composer reports it is skipping, the group is skipped instead of
                // composed again.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Stored changedFlags go in as the first argument, and 0 as the trailing flags.
                ScaffoldLayouts.scaffoldLayout(
                    changedFlags,
                    content as (Any?, Any?) -> Any?,
                    bodyFunction as (Any?, Any?, Any?) -> Any?,
                    snackbarFunction as (Any?, Any?) -> Any?,
                    fabFunction as (Any?, Any?) -> Any?,
                    layoutParams as ContentInsets,
                    bottomBarFunction as (Any?, Any?) -> Any?,
                    composer,
                    0
                )
            }

            2 -> {
                // Same skip check as kind 1.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // For kind 2 the measure pass filled the fields: content holds the window insets,
                // snackbarFunction the measure scope, fabFunction the top bar placeables,
                // changedFlags the top bar height, layoutParams the bottom bar placeables and
                // bottomBarFunction the bottom bar height or null.
                val insets = content as WindowInsets
                val scope = snackbarFunction as SubcomposeMeasureScope
                val insetsPadding = InsetsPaddingValues(insets, scope)
                // Without a top bar the insets decide the top padding, else the top bar height.
                val topPadding = if ((fabFunction as List<*>).isEmpty()) {
                    insetsPadding.calculateTopPadding()
                } else {
                    scope.toDp(changedFlags)
                }
                // The bottom bar height is used only when bottom bar placeables exist and a height
                // was recorded; with no bottom bar the insets' bottom padding is used instead.
                val bottomPadding = if (!(layoutParams as List<*>).isEmpty() && bottomBarFunction != null) {
                    scope.toDp(bottomBarFunction as Int)
                } else {
                    insetsPadding.calculateBottomPadding()
                }
                // Start and end padding come from the inset padding together with the scope's
                // layout direction.
                val startPadding = androidx.compose.foundation.layout.a_2.j(insetsPadding, scope.layoutDirection)
                val endPadding = androidx.compose.foundation.layout.a_2.i(insetsPadding, scope.layoutDirection)
                // The combined padding is then passed to the body function as its first argument,
                // with the composer and 0 as its changed value.
                val padding = PaddingValuesImpl(startPadding, topPadding, endPadding, bottomPadding)
                (bodyFunction as (Any?, Any?, Any?) -> Any?)(padding, composer, 0)
            }

            else -> Screens.PagedWallpaperGrid(
                content as LazyPagingItems<*>,
                fabFunction as () -> Any?,
                snackbarFunction as (Any?) -> Any?,
                layoutParams as (Any?) -> Any?,
                bottomBarFunction as (Any?) -> Any?,
                bodyFunction as GridState,
                composer,
                ComposeHelpers.updateChangedFlags(changedFlags or 1)
            )
        }
    }

    /**
     * For kind 3, p1 is the SubcomposeMeasureScope, p2 the Constraints, and the result comes from
     * scope.layout; for every other kind p1 is the Composer, p2 the changed flags, and the result
     * is Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0, 1, 2 -> {
                compose(p1 as Composer, (p2 as Number).toInt())
                return unit
            }

            3 -> {
                // Measures the scaffold slots and places them.
                val scope = p1 as SubcomposeMeasureScope
                // The layout always takes the maximum width and height that the constraints allow.
                val constraints = (p2 as Constraints).value
                val layoutWidth = Constraints.maxWidth(constraints)
                val layoutHeight = Constraints.maxHeight(constraints)
                // The same copied constraints measure top bar, bottom bar and body; snackbar and
                // floating action button measure against them offset by the insets.
                val looseConstraints = Constraints.copy(constraints, 0, 0, 0, 0, 10)

                val topBarPlaceables = scope.subcompose(ScaffoldSlot.TopBar, content as (Any?, Any?) -> Any?)
                    .map { it.measure(looseConstraints) }
                // Tallest top bar placeable, or 0 when the slot emits nothing.
                val topBarHeight = topBarPlaceables.maxByOrNull { it.height }?.height ?: 0

                val snackbarMeasurables =
                    scope.subcompose(ScaffoldSlot.Snackbar, snackbarFunction as (Any?, Any?) -> Any?)
                val insets = layoutParams as WindowInsets
                // The offsets are the negated sum of left and right insets and the negated bottom
                // inset; with left 16, right 16 and bottom 24 pixels the call passes -32 and -24.
                val snackbarPlaceables = snackbarMeasurables.map {
                    it.measure(
                        Screens.offsetConstraints(
                            -insets.getLeft(scope, scope.layoutDirection) - insets.getRight(scope, scope.layoutDirection),
                            -insets.getBottom(scope),
                            looseConstraints
                        )
                    )
                }
                val snackbarHeight = snackbarPlaceables.maxByOrNull { it.height }?.height ?: 0
                // Height and width come from the tallest and the widest snackbar placeable, which
                // need not be the same one.
                val snackbarWidth = snackbarPlaceables.maxByOrNull { it.width }?.width ?: 0

                // Floating action buttons without any size are left out.
                val fabPlaceables = scope.subcompose(ScaffoldSlot.Fab, fabFunction as (Any?, Any?) -> Any?)
                    .mapNotNull { measurable ->
                        measurable.measure(
                            Screens.offsetConstraints(
                                -insets.getLeft(scope, scope.layoutDirection) - insets.getRight(scope, scope.layoutDirection),
                                -insets.getBottom(scope),
                                looseConstraints
                            )
                        ).takeIf { it.height != 0 && it.width != 0 }
                    }
                val hasFab = fabPlaceables.isNotEmpty()
                // For kind 3, changedFlags carries the floating action button position.
                val fabPosition = changedFlags
                val fabPlacement: FabPlacement? = if (hasFab) {
                    // Width and height come from the widest and the tallest button separately;
                    // only the width enters the horizontal position.
                    val fabWidth = fabPlaceables.maxBy { it.width }.width
                    val fabHeight = fabPlaceables.maxBy { it.height }.height
                    // Position 0 sits at the start edge, 2 and 3 at the end edge, and any other
                    // value centers; with width 1080, button 140 and spacing 48 pixels, position 2
                    // in left-to-right gives 1080 - 48 - 140 = 892, and centering gives 470.
                    val fabLeft = if (fabPosition == 0) {
                        if (scope.layoutDirection == LayoutDirection.Ltr) {
                            scope.roundToPx(ScaffoldLayouts.fabSpacing)
                        } else {
                            layoutWidth - scope.roundToPx(ScaffoldLayouts.fabSpacing) - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        (layoutWidth - fabWidth) / 2
                    } else if (scope.layoutDirection != LayoutDirection.Ltr) {
                        scope.roundToPx(ScaffoldLayouts.fabSpacing)
                    } else {
                        layoutWidth - scope.roundToPx(ScaffoldLayouts.fabSpacing) - fabWidth
                    }
                    FabPlacement(fabLeft, fabHeight)
                } else {
                    null
                }

                val bottomBarSlot = ScaffoldSlot.BottomBar
                // The bottom bar content is wrapped in SlotLambda and then in a ComposableLambda
                // before it is subcomposed.
                val bottomBarContent = SlotLambda(bottomBarFunction as (Any?, Any?) -> Any?, 10)
                val composableMarker = ComposableLambdas.marker
                val bottomBarPlaceables = scope.subcompose(
                    bottomBarSlot,
                    ComposableLambda(bottomBarContent, -2146438447, true)
                ).map { it.measure(looseConstraints) }
                // Stays null when the bottom bar slot emits nothing, which differs from a bar of
                // height 0 and decides the offsets below.
                val bottomBarHeight: Int? = bottomBarPlaceables.maxByOrNull { it.height }?.height

                val fabOffsetFromBottom: Int? = if (fabPlacement != null) {
                    val fabHeight = fabPlacement.height
                    val offset: Int
                    val spacing: Int
                    // With a bottom bar and any position but 3, the button sits spacing above the
                    // bar: bar 200, button 140 and spacing 48 give 388; otherwise it sits spacing
                    // above the bottom inset, so inset 24 gives 48 + 140 + 24 = 212.
                    if (bottomBarHeight != null && fabPosition != 3) {
                        offset = bottomBarHeight + fabHeight
                        spacing = scope.roundToPx(ScaffoldLayouts.fabSpacing)
                    } else {
                        offset = scope.roundToPx(ScaffoldLayouts.fabSpacing) + fabHeight
                        spacing = insets.getBottom(scope)
                    }
                    spacing + offset
                } else {
                    null
                }

                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    // The snackbar rises above the button if there is one, else above the bottom
                    // bar, else above the bottom inset; a 100 pixel snackbar over the 388 offset
                    // gives 488.
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets.getBottom(scope))
                } else {
                    0
                }

                val mainContentSlot = ScaffoldSlot.MainContent
                // Goes through the general constructor, so its positional order gives the padding
                // branch of compose the field meanings it reads back.
                val bodyContent = ScaffoldLambda(
                    insets,
                    scope,
                    topBarPlaceables,
                    topBarHeight,
                    bottomBarPlaceables,
                    bottomBarHeight,
                    bodyFunction as (Any?, Any?, Any?) -> Any?,
                    2
                )
                val bodyPlaceables = scope.subcompose(
                    mainContentSlot,
                    ComposableLambda(bodyContent, -1213360416, true)
                ).map { it.measure(looseConstraints) }

                // All measured pieces and offsets go to ScaffoldPlacement, which becomes the
                // placement step of scope.layout.
                val placement = ScaffoldPlacement(
                    bodyPlaceables,
                    topBarPlaceables,
                    snackbarPlaceables,
                    bottomBarPlaceables,
                    fabPlacement,
                    layoutWidth,
                    snackbarWidth,
                    insets,
                    scope,
                    layoutHeight,
                    snackbarOffsetFromBottom,
                    bottomBarHeight,
                    fabPlaceables,
                    fabOffsetFromBottom
                )
                return scope.layout(layoutWidth, layoutHeight, emptyMap(), placement)
            }

            else -> {
                compose(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Builds kind 4, the paged wallpaper grid; bodyFunction holds the GridState here.
     */
    constructor(
        items: LazyPagingItems<*>,
        fabFunction: () -> Any?,
        snackbarFunction: (Any?) -> Any?,
        layoutParams: (Any?) -> Any?,
        bottomBarFunction: (Any?) -> Any?,
        bodyFunction: GridState,
        changedFlags: Int
    ) : super(2) {
        this.kind = 4
        this.content = items
        this.fabFunction = fabFunction
        this.snackbarFunction = snackbarFunction
        this.layoutParams = layoutParams
        this.bottomBarFunction = bottomBarFunction
        this.bodyFunction = bodyFunction
        this.changedFlags = changedFlags
    }

    /**
     * General form taking kind explicitly, and the only constructor that can produce kind 2 or
     * kind 3; for kind 3, content, snackbarFunction, fabFunction and bottomBarFunction are slot
     * functions, changedFlags the button position and layoutParams the window insets.
     */
    constructor(
        content: Any?,
        snackbarFunction: Any?,
        fabFunction: Any?,
        changedFlags: Int,
        layoutParams: Any?,
        bottomBarFunction: Any?,
        bodyFunction: (Any?, Any?, Any?) -> Any?,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.content = content
        this.snackbarFunction = snackbarFunction
        this.fabFunction = fabFunction
        this.changedFlags = changedFlags
        this.layoutParams = layoutParams
        this.bottomBarFunction = bottomBarFunction
        this.bodyFunction = bodyFunction
    }

    constructor(
        content: StateTransition,
        snackbarFunction: (Any?) -> Any?,
        fabFunction: Modifier,
        layoutParams: EnterAnimation,
        bottomBarFunction: ExitAnimation,
        bodyFunction: (Any?, Any?, Any?) -> Any?,
        changedFlags: Int
    ) : super(2) {
        // This constructor always produces kind 0.
        this.kind = 0
        this.content = content
        this.snackbarFunction = snackbarFunction
        this.fabFunction = fabFunction
        this.layoutParams = layoutParams
        this.bottomBarFunction = bottomBarFunction
        this.bodyFunction = bodyFunction
        this.changedFlags = changedFlags
    }
}
