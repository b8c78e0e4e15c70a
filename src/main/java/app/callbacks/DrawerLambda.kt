/*
 * Builds composable content for four cases through one three-argument lambda, choosing the case by
 * kind. Kind 0 fills a row with navigation bar items. Kind 1 draws a drawer header above grouped
 * entry chips. Kind 2 draws a language list with an optional ad, and any other kind draws a
 * settings list with a bottom banner. The three untyped argument slots are recast in each branch,
 * so the constructor used decides which object sits in which slot. Kinds 1, 2 and the settings
 * case emit layout nodes directly on ComposerImpl, and click and draw lambdas are cached in the
 * composer's remembered slots.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.callbacks

import ads.AdController
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ads.AdViews
import tabs.NavItem as BannerAdIds
import app.ads.bridge.SizeModifiers
import app.compose.ComposeSupport
import app.compose.LayoutSupport
import app.compose.UiHelpers
import app.compose.UiSupport
import app.insets.LocalWindowInsets
import app.lambdas.ContextAction
import app.lambdas.DrawColorAction
import app.lambdas.ItemClickAction
import app.lambdas.RememberedClick
import app.lambdas.SettingsActions
import app.ui2.Language
import app.ui2.LanguageUiState
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.HomeDrawerKt
import app.ui.UiCallbackAction
import app.util.AppConstants
import com.solvevio.live.wallpaper4k.core.model.HomeDrawerEntry
import kotlin.jvm.internal.Lambda
import ads.getConfig

/**
 * Slot use per kind: kind 0 reads an item list, the selected id and a click callback. Kind 1 reads
 * groups of drawer entries, the selected entry and a callback. Kind 2 reads state, an ad
 * controller and a selection callback. Kind 3 reads a language, a click callback and a context.
 * mask is read only by kind 2, where it feeds the parameter bits handed to LanguageList.
 */
@Suppress("UNCHECKED_CAST")
class DrawerLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val secondaryArg: Any?,
    @JvmField val primaryArg: Any?,
    @JvmField val extraArg: Any?,
    @JvmField val mask: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * General form for kinds 0 and 1. The caller passes kind, and list, primary and callback go to
     * secondaryArg, primaryArg and extraArg in that order.
     */
    constructor(list: List<*>?, primary: Any?, callback: Function1<*, *>?, mask: Int, kind: Int) :
        this(kind, list, primary, callback, mask)

    /**
     * Fixes kind 3. The language goes to secondaryArg, the click callback to primaryArg and the
     * context to extraArg, the layout that the fall-through branch of content() casts back.
     */
    constructor(language: Language?, onLanguageClick: Function0<*>?, mask: Int, context: Context?) :
        this(3, language, onLanguageClick, context, mask)

    /**
     * Fixes kind 2 with a swapped order: the ad controller goes to primaryArg and onSelect to
     * extraArg, matching the casts in content().
     */
    constructor(state: LanguageUiState?, onSelect: Function1<*, *>?, mask: Int, adController: AdController?) :
        this(2, state, adController, onSelect, mask)

    /**
     * Kinds 0 and 1 are built inline here. Kind 2 and every other kind go to content(), so for
     * them p1 must be PaddingValues or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as RowScope
                var composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Bits 1 to 3 of changed describe the scope argument. When the caller left them at
                // zero, the composer is asked whether the scope differs, and 4 (changed) or 2
                // (same) is recorded.
                if ((changed and 14) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                // The body is skipped only when the masked bits equal 18 and the composer is
                // skipping. Example: p3 = 16 with an unchanged scope gives 16 or 2 = 18, so it may
                // skip. A changed scope gives 20, and 20 and 91 = 16, so the items are emitted
                // again.
                if ((changed and 91) == 18) {
                    val s = composer as ComposerImpl
                    if (s.skipping) {
                        s.skipToGroupEnd()
                        return Unit
                    }
                }
                val bar = secondaryArg as List<BannerAdIds>
                val current = primaryArg as String?
                val cb = extraArg as Function1<Any?, Unit>?
                for (item in bar) {
                    // current may be null; selection compares it with each item's id using ==.
                    val selected = current == item.id
                    val activity = composer as ComposerImpl
                    val invalid = activity.changed(cb) or activity.changed(item)
                    // One remembered slot is read per loop iteration in list order, with no keyed
                    // group around the loop. The action is rebuilt whenever the callback, or the
                    // item at that position, differs from the previous pass.
                    var action = activity.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickAction(cb, 27, item)
                        activity.updateRememberedValue(action)
                    }
                    // changed and 14 forwards only the scope bits worked out above.
                    SizeModifiers.navigationBarItem(
                        scope,
                        null,
                        item.label,
                        item.iconId,
                        item.count,
                        selected,
                        action as Function0<Unit>,
                        activity,
                        changed and 14,
                        1,
                    )
                }
                return Unit
            }

            1 -> {
                p1 as ColumnScope
                var composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Only bit 0 and the upper bits are tested, and the ColumnScope is never compared.
                // Example: p3 = 16 gives 16 and 81 = 16, which allows a skip, while p3 = 17 sets
                // bit 0 and forces a full pass.
                if ((changed and 81) == 16) {
                    val s = composer as ComposerImpl
                    if (s.skipping) {
                        s.skipToGroupEnd()
                        return Unit
                    }
                }
                val headerSpacing = Arrangement.spacedBy(14.dp)
                val centerVertically = Alignment.CenterVertically
                val s = composer as ComposerImpl
                // Only the top edge of the header row is inset, by the insets supplied through
                // LocalWindowInsets; the entry list below gets no inset padding.
                val insets = s.consume(LocalWindowInsets) as WindowInsets
                val headerModifier = Modifier.windowInsetsPadding(insets.only(WindowInsetsSides.Top))

                // Header row: logo and titles
                val rowPolicy = rowMeasurePolicy(headerSpacing, centerVertically, s, 54)
                val rowHash = s.compoundKeyHash
                val rowLocals = s.currentCompositionLocalMap
                val rowModifier = UiSupport.materializeModifier(s, headerModifier)
                val factory = ComposeUiNode.Constructor
                // hasApplier is computed once and reused for the two nested nodes below.
                val hasApplier = s.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                // This node pattern repeats for every layout below. It reuses the existing node
                // when recomposing and creates one only while inserting, then pushes measure
                // policy, composition locals, key hash and modifier. Each startReusableNode must
                // be matched by one endNode, in reverse order.
                s.startReusableNode()
                if (s.inserting) {
                    s.createNode(factory)
                } else {
                    s.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                ComposeSupport.set(s, rowPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                ComposeSupport.set(s, rowLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when the stored value differs from it.
                if (s.inserting || s.rememberedValue() != rowHash) {
                    LayoutSupport.updateCompositeKeyHash(rowHash, s, rowHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                ComposeSupport.set(s, rowModifier, setModifier)

                // The halo colour is the theme's onBackground at 20% alpha. Its draw lambda is
                // remembered and rebuilt only when that colour changes.
                val haloColor = (s.consume(LocalAppColors) as AppColors).onBackground.copy(alpha = 0.2f)
                val logo = UiSupport.painterResource(2131689474, s, 0)
                val logoModifier = Modifier.size(60.dp)
                val colorChanged = s.changed(haloColor)
                var drawHalo = s.rememberedValue()
                if (colorChanged || drawHalo === Composer.Empty) {
                    drawHalo = DrawColorAction(haloColor, 1)
                    s.updateRememberedValue(drawHalo)
                }
                Image(
                    logo,
                    null,
                    logoModifier.drawBehind(drawHalo as DrawScope.() -> Unit).clip(CircleShape),
                    null,
                    null,
                    0.0f,
                    null,
                    s,
                    56,
                    120,
                )

                // Title column inside the header row
                val top = Arrangement.Top
                val start = Alignment.Start
                // The title column is nested inside the header row, so it sits beside the logo
                // with the row's 14dp gap and vertical centring.
                val columnPolicy = columnMeasurePolicy(top, start, s, 0)
                val columnHash = s.compoundKeyHash
                val columnLocals = s.currentCompositionLocalMap
                val columnModifier = UiSupport.materializeModifier(s, Modifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                s.startReusableNode()
                if (s.inserting) {
                    s.createNode(factory)
                } else {
                    s.useNode()
                }
                ComposeSupport.set(s, columnPolicy, setPolicy)
                ComposeSupport.set(s, columnLocals, setLocals)
                if (s.inserting || s.rememberedValue() != columnHash) {
                    LayoutSupport.updateCompositeKeyHash(columnHash, s, columnHash, setHash)
                }
                ComposeSupport.set(s, columnModifier, setModifier)
                // The title is upper-cased with Kotlin's locale-invariant uppercase() and drawn in
                // weight W800 over the typography title style.
                val label = ComposeSupport.stringResource(2131886115, s).uppercase()
                val style = (s.consume(LocalAppTypography) as AppTypography).title
                val weight = FontWeight.W800
                Text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    s,
                    196608,
                    0,
                    65502,
                )
                // The subtitle keeps the W800 weight but uses the body style and onBackground at
                // 63% alpha.
                val subtitle = ComposeSupport.stringResource(2131886244, s)
                val subtitleStyle = (s.consume(LocalAppTypography) as AppTypography).body
                Text(
                    subtitle,
                    null,
                    (s.consume(LocalAppColors) as AppColors).onBackground.copy(alpha = 0.63f),
                    0L,
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    subtitleStyle,
                    s,
                    196608,
                    0,
                    65498,
                )
                // The first endNode closes the title column and the second closes the header row.
                s.endNode()
                s.endNode()

                Spacer(Modifier.height(20.dp), s)

                // Scrollable list of drawer entries
                val listSpacing = Arrangement.spacedBy(8.dp)
                // Only the entry list scrolls; the header and spacer above it are outside the
                // scrolled node.
                val listModifier = Modifier.verticalScroll(rememberScrollState(s))
                val items = secondaryArg as List<List<HomeDrawerEntry>>
                val selected = primaryArg as HomeDrawerEntry?
                val cb = extraArg as Function1<Any?, Unit>?
                val listPolicy = columnMeasurePolicy(listSpacing, start, s, 6)
                val listHash = s.compoundKeyHash
                val listLocals = s.currentCompositionLocalMap
                val listNodeModifier = UiSupport.materializeModifier(s, listModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                s.startReusableNode()
                if (s.inserting) {
                    s.createNode(factory)
                } else {
                    s.useNode()
                }
                ComposeSupport.set(s, listPolicy, setPolicy)
                ComposeSupport.set(s, listLocals, setLocals)
                if (s.inserting || s.rememberedValue() != listHash) {
                    LayoutSupport.updateCompositeKeyHash(listHash, s, listHash, setHash)
                }
                ComposeSupport.set(s, listNodeModifier, setModifier)
                // An outer replace group wraps all groups. Each group opens its own inner replace
                // group, so its entries' remembered slots stay together.
                s.startReplaceGroup(-171341971)
                items.mapIndexed { index, bucket ->
                    s.startReplaceGroup(-1060090151)
                    bucket.map { item ->
                        val leadingIcon = item.leadingIcon
                        val title = ComposeSupport.stringResource(item.title, s)
                        // Selection is by identity, so an equal but distinct entry object is not
                        // highlighted.
                        val isSelected = selected === item
                        val itemModifier = Modifier.fillMaxWidth(1.0f)
                        // The click action is cached per entry position and rebuilt when the
                        // callback or the entry at that position changes.
                        val invalid = s.changed(cb) or s.changed(item)
                        var action = s.rememberedValue()
                        if (invalid || action === Composer.Empty) {
                            action = UiCallbackAction(cb, 0, item)
                            s.updateRememberedValue(action)
                        }
                        HomeDrawerKt.filterChip(
                            itemModifier,
                            leadingIcon,
                            title,
                            isSelected,
                            action as Function0<Unit>,
                            s,
                            6,
                            0,
                        )
                    }
                    s.endReplaceGroup()
                    // Divider between groups, not after the last one
                    if (index != items.lastIndex) {
                        // Example: three groups produce dividers after indexes 0 and 1 only, and a
                        // single group produces none.
                        UiSupport.HorizontalDivider(null, 0.0f, Color(0x33686868), s, 384, 3)
                    }
                }
                s.endReplaceGroup()
                // Closes the list column. The header nodes were closed earlier, so this branch
                // ends with its node stack balanced.
                s.endNode()
                return Unit
            }

            2 -> {
                content(
                    p1 as PaddingValues,
                    p2 as Composer,
                    (p3 as Number).toInt(),
                )
                return Unit
            }
        }

        content(
            p1 as PaddingValues,
            p2 as Composer,
            (p3 as Number).toInt(),
        )
        return Unit
    }

    /**
     * Shared body for kind 2 and for the fall-through settings screen. It runs the same padding
     * skip check as kind 0 before branching on kind.
     */
    fun content(padding: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed

        // Same bit logic as kind 0, with padding as the compared argument. For example, p3 = 16
        // with unchanged padding yields 18 and may skip.
        if ((changed and 14) == 0) {
            changed = changed or if ((composer as ComposerImpl).changed(padding)) 4 else 2
        }
        if ((changed and 91) == 18) {
            val s = composer as ComposerImpl
            if (s.skipping) {
                s.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            2 -> {
                val s = composer as ComposerImpl
                // Insets covered by padding are marked consumed for descendants. The background
                // fills the whole area, padded edges included, before padding insets the content.
                val screenModifier = Modifier.consumeWindowInsets(padding)
                    .background((s.consume(LocalAppColors) as AppColors).background, RectangleShape)
                    .padding(padding)
                val state = secondaryArg as LanguageUiState?
                val onSelect = extraArg as Function1<Any?, Unit>?
                val adController = primaryArg as AdController?
                val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, s, 0)
                val hash = s.compoundKeyHash
                val locals = s.currentCompositionLocalMap
                val nodeModifier = UiSupport.materializeModifier(s, screenModifier)
                val factory = ComposeUiNode.Constructor
                if (s.applier !is Applier<*>) {
                    invalidApplier()
                }
                s.startReusableNode()
                if (s.inserting) {
                    s.createNode(factory)
                } else {
                    s.useNode()
                }
                ComposeSupport.set(s, policy, ComposeUiNode.SetMeasurePolicy)
                ComposeSupport.set(s, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (s.inserting || s.rememberedValue() != hash) {
                    LayoutSupport.updateCompositeKeyHash(hash, s, hash, setHash)
                }
                ComposeSupport.set(s, nodeModifier, ComposeUiNode.SetModifier)
                val listModifier = LayoutSupport.fillRemaining(Modifier)
                // The trailing argument rearranges bit groups of mask: bits 10 to 12 move down
                // three places and bits 1 to 3 move up three. Example: mask = 0x1002 gives 0x200
                // or 0x10 = 0x210.
                UiHelpers.LanguageList(
                    listModifier,
                    state,
                    onSelect,
                    null,
                    s,
                    (mask shr 3 and 0x380) or (mask shl 3 and 0x70),
                    8,
                )
                // A null controller or a null config both leave languageAdType null, which selects
                // the empty branch.
                val languageAdType = if (adController != null) {
                    (adController as AdController).getConfig()?.languageAdType
                } else {
                    null
                }
                when (languageAdType) {
                    "0" -> {
                        // Type "0" shows the small native ad, "1" the large one and "2" a banner.
                        // Any other value shows nothing, but every branch opens a group with its
                        // own key, so changing the type replaces the slot content.
                        s.startReplaceGroup(306217584)
                        AdViews.NativeAdSmall(null, s, 0, 1)
                    }

                    "1" -> {
                        s.startReplaceGroup(306217704)
                        AdViews.NativeAdLarge(null, s, 0, 1)
                    }

                    "2" -> {
                        s.startReplaceGroup(306217396)
                        UiHelpers.BannerAd(null, "ca-app-pub-0000000000000000/0000000000", false, s, 0, 5)
                    }

                    else -> s.startReplaceGroup(306217781)
                }
                // Closes whichever single replace group the chosen branch opened, keeping the
                // group stack balanced.
                s.endReplaceGroup()
                // Closes the screen column.
                s.endNode()
                return
            }
        }

        // Settings screen for kind 3 and any other kind not handled above. A padded box holds a
        // scrolling column of three items, with a banner placed at the box's bottom-start.
        val s = composer as ComposerImpl
        val fill = Modifier.fillMaxSize()
        val boxModifier = fill.padding(padding)
        // lang must be non-null here; the click callback and the context may be null.
        val lang = secondaryArg as Language
        val onLanguageClick = primaryArg as Function0<Unit>?
        val context = extraArg as Context?

        // Root box holding the settings column and the bottom banner
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxHash = s.compoundKeyHash
        val boxLocals = s.currentCompositionLocalMap
        val boxNodeModifier = UiSupport.materializeModifier(composer, boxModifier)
        val factory = ComposeUiNode.Constructor
        val hasApplier = s.applier is Applier<*>
        if (!hasApplier) {
            invalidApplier()
        }
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        ComposeSupport.set(composer, boxPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeSupport.set(composer, boxLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (s.inserting || s.rememberedValue() != boxHash) {
            LayoutSupport.updateCompositeKeyHash(boxHash, s, boxHash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        ComposeSupport.set(composer, boxNodeModifier, setModifier)
        val boxScope = BoxScopeInstance
        // The column owns the background, scroll and 12dp padding. The banner is added later as a
        // separate child of the box, outside the column's scroll.
        val columnModifier = fill
            .background((s.consume(LocalAppColors) as AppColors).background, RectangleShape)
            .verticalScroll(rememberScrollState(composer))
            .padding(12.dp)

        // Settings column
        val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(10.dp), Alignment.Start, composer, 6)
        val columnHash = s.compoundKeyHash
        val columnLocals = s.currentCompositionLocalMap
        val columnNodeModifier = UiSupport.materializeModifier(composer, columnModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }
        ComposeSupport.set(composer, columnPolicy, setPolicy)
        ComposeSupport.set(composer, columnLocals, setLocals)
        if (s.inserting || s.rememberedValue() != columnHash) {
            LayoutSupport.updateCompositeKeyHash(columnHash, s, columnHash, setHash)
        }
        ComposeSupport.set(composer, columnNodeModifier, setModifier)
        val languageTitle = ComposeSupport.stringResource(2131886256, composer)
        val languageName = lang.displayName
        // The language click is remembered and rebuilt only when onLanguageClick changes.
        val clickChanged = s.changed(onLanguageClick)
        var onClick = s.rememberedValue()
        if (clickChanged || onClick === Composer.Empty) {
            onClick = RememberedClick(onLanguageClick, 13)
            s.updateRememberedValue(onClick)
        }
        UiHelpers.SettingsItem(
            null,
            languageTitle,
            languageName,
            onClick as Function0<Unit>,
            false,
            null,
            composer,
            0,
            0x31,
        )
        // The second item uses the shared SettingsActions.defaultClick, so nothing is remembered
        // for it.
        UiHelpers.SettingsItem(
            null,
            ComposeSupport.stringResource(2131886249, composer),
            ComposeSupport.stringResource(2131886248, composer),
            SettingsActions.defaultClick,
            false,
            null,
            composer,
            27648,
            33,
        )
        // The third item's click is a ContextAction wrapping the context, constructed during each
        // pass.
        UiHelpers.SettingsItem(
            null,
            ComposeSupport.stringResource(2131886262, composer),
            ComposeSupport.stringResource(2131886271, composer),
            ContextAction(context, 4),
            false,
            null,
            composer,
            0,
            0x31,
        )
        // Closes the column before the banner, so the banner becomes a child of the box, where
        // align(BottomStart) applies.
        s.endNode()
        UiHelpers.BannerAd(
            with(boxScope) { Modifier.align(Alignment.BottomStart) },
            AppConstants.SETTINGS_BANNER_AD_UNIT,
            false,
            composer,
            0,
            4,
        )
        // Closes the root box.
        s.endNode()
    }
}
