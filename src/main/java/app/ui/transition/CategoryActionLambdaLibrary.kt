// Kinds of CategoryActionLambda that copy library code (Compose animation's slide offsets and
// withFrameMillis, the snapshot id allocation, Navigation Compose's enter-transition lookup): the
// libraries do this themselves and no app code creates these kinds, so this file stays out of the
// build (pom.xml's stage.excludes; see the README).
package app.ui.transition

import app.navigation.routes.CategoryDetailArgs
import app.ui.state.UiHelpers
import checks.ValueChecks
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import entries.EntryBase
import entries.EntryCounter
import entries.LayerEntry
import entries.NavEntryHolder
import handling.HandlerTarget
import handling.NavEntryHandler
import kotlin.jvm.internal.Lambda
import navcompose.ComposeDestination
import navcompose.DialogDestination
import navgraph.BackStackEntry
import navhelpers.ComposeNavigatorHelper
import units.OffsetValue

/**
 * kind picks the behaviour, and callback is the one-argument function most kinds call. Kinds
 * without a branch in invoke return Unit.
 */
class CategoryActionLambdaLibrary(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<Any?, Any?>?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The id is taken under EntryCounter.lock with a post-increment, so concurrent creations get
     * distinct ids. A count of 5 gives this entry id 5 and leaves the count at 6.
     */
    private fun createEntry(it: Any?): LayerEntry {
        val holder = it as NavEntryHolder
        val id = synchronized(EntryCounter.lock) { EntryCounter.count++ }
        return LayerEntry(id, holder, callback)
    }

    /**
     * The high 32 bits are x and the low 32 bits are y. For example, 0x0000000300000004 gives cx 3
     * and cy 4. Only y goes through callback before both reach UiHelpers.scaledOffset.
     */
    fun getOffset(packed: Long): Long {
        return when (kind) {
            0 -> {
                val cx = (packed shr 32).toInt()
                val cy = (packed and 0xFFFFFFFFL).toInt()
                UiHelpers.scaledOffset(cx, (callback!!.invoke(cy) as Number).toInt())
            }
            else -> {
                val cx = (packed shr 32).toInt()
                val cy = (packed and 0xFFFFFFFFL).toInt()
                UiHelpers.scaledOffset(cx, (callback!!.invoke(cy) as Number).toInt())
            }
        }
    }

    /**
     * The destination's hierarchy is walked in order, and the first ComposeDestination whose
     * callback returns a transition stops the walk. Dialog and other destinations give null. If
     * nothing is found, this object's own callback decides, and a null callback yields null.
     */
    private fun resolveNavDestination(scope: ComposerScopeImpl): DestinationTransition? {
        val destination = (scope.state() as BackStackEntry).destination as ComposeDestination
        val iterator = ComposeNavigatorHelper.allDestinations(destination).iterator()
        var found: DestinationTransition? = null
        // The first destination in the hierarchy that supplies a transition wins
        while (found == null && iterator.hasNext()) {
            found = when (val node = iterator.next()) {
                is ComposeDestination -> node.callback?.invoke(scope) as DestinationTransition?
                is DialogDestination -> null
                else -> null
            }
        }
        return found ?: callback?.invoke(scope) as DestinationTransition?
    }

    /**
     * Kinds 0 and 1 unpack an OffsetValue, map it through getOffset and pack the result again.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val value = (p1 as OffsetValue).packedValue
                OffsetValue(getOffset(value))
            }
            1 -> {
                val value = (p1 as OffsetValue).packedValue
                OffsetValue(getOffset(value))
            }
            2 -> {
                val value = (p1 as Number).toLong()
                if (kind == 2) callback!!.invoke(value) else callback!!.invoke(value / 1000000L)
            }
            3 -> {
                ValueChecks.check(p1)
                throw NullPointerException()
            }
            5 -> {
                NavEntryHandler(p1 as HandlerTarget, callback)
            }
            6 -> {
                // Here kind is 6, so the value is divided by 1,000,000 before the callback,
                // truncating: 33,999,999 becomes 33.
                val value = (p1 as Number).toLong()
                if (kind == 2) callback!!.invoke(value) else callback!!.invoke(value / 1000000L)
            }
            7 -> createEntry(p1)
            8 -> {
                val result = callback!!.invoke(p1 as NavEntryHolder) as EntryBase
                // The returned entry's id is recorded under the same lock that createEntry uses,
                // so id allocation and this update never interleave.
                synchronized(EntryCounter.lock) {
                    EntryCounter.state = EntryCounter.state.withId(result.getId())
                }
                result
            }
            9 -> resolveNavDestination(p1 as ComposerScopeImpl)
            else -> Unit
        }
    }
}
