// The branch of ControllerStateRestorer that copies library code: Navigation's NavController state
// restore, which writes the controller's private fields (navigatorStateToRestore, backStackToRestore,
// backStackMap, backStackStates, deepLinkHandled); the library restores its own state, and no app code
// creates this branch, so this file stays out of the build (pom.xml's stage.excludes; see the README).
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntryState

/**
 * With kind 0 the argument must be a NavOptionsBuilder and the result is Unit. Any other kind
 * treats the argument as a nullable Bundle. A null bundle returns the controller with nothing
 * restored.
 */
class ControllerStateRestorerLibrary(private val context: Context, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? =
        when (kind) {
            else -> {
                // Creates a controller and restores its saved navigation state from the bundle
                val bundle = obj as Bundle?
                M2.b_2.l(context).apply { if (bundle != null) {
                        // The class loader is set before any parcelable array is read, so the
                        // saved entries can be unmarshalled.
                        bundle.classLoader = this.a.classLoader
                        this.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                        this.e =
                            bundle.getParcelableArray("android-support-nav:controller:backStack")
                        // Cleared before refilling, so no saved back stack from earlier state
                        // survives the restore.
                        this.n.clear()
                        val backStackDestinationIds =
                            bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                        val backStackIds =
                            bundle.getStringArrayList("android-support-nav:controller:backStackIds")

                        // The two lists are paired by index. If either is missing, no pairs are
                        // restored. backStackIds must be at least as long as the ID array.
                        if (backStackDestinationIds != null && backStackIds != null) {
                            backStackDestinationIds.forEachIndexed { index, destId ->
                                this.m[destId] = backStackIds[index]
                            }
                        }
                        // Each listed id has its own key, e.g. id "a" is read from
                        // ":backStackStates:a". Ids with no saved array are skipped.
                        bundle
                                .getStringArrayList("android-support-nav:controller:backStackStates")
                                ?.forEach { id ->
                                    val parcelableArray =
                                        bundle.getParcelableArray(
                                            "android-support-nav:controller:backStackStates:$id",
                                        )
                                    if (parcelableArray != null) {
                                        // Entries keep their saved order. Each element must be a
                                        // NavBackStackEntryState or the cast throws.
                                        val backStack = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                                        parcelableArray.forEach { parcelable ->
                                            backStack.addLast(parcelable as NavBackStackEntryState)
                                        }
                                        this.n[id] = backStack
                                    }
                                }
                        this.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                    } }
            }
        }
}
