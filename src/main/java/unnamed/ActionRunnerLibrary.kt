// Kinds 1 to 3 of ActionRunner copy library code (Compose foundation's text-field state update,
// the Compose runtime's movable-content swap inside ComposerImpl, Compose UI's DialogWrapper
// update): the libraries do this themselves and no app code creates these kinds, so this file stays
// out of the build (pom.xml's stage.excludes; see the README).
package unnamed

import androidx.compose.runtime.Composer
import b0.T0_2
import b0.j0_2
import y.J_2
import y.K_2
import y.x0_2

/**
 * Runs one of three actions picked by kind, with up to four untyped arguments that each kind casts
 * to its own types; a kind other than 1 to 3 does nothing.
 */
class ActionRunnerLibrary(
    private val kind: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    /**
     * invoke only forwards to run, so the object can be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        run()
    }

    fun run() {
        when (kind) {
            1 -> {
                val avatarScreenState = arg1 as K_2
                // Work happens only when arg0 or arg2 differs, by equals, from the pair last
                // stored in J and K, so a repeat call with the same pair changes nothing.
                if (arg0 != avatarScreenState.J || arg2 != avatarScreenState.K) {
                    val builder = arg3 as J_2
                    val size = arg0
                    val allowedSizes = arg2
                    // The pair is stored first so the next call compares against it, then N is
                    // rebuilt from arg3, L and the pair.
                    avatarScreenState.J = size
                    avatarScreenState.K = allowedSizes
                    avatarScreenState.N = x0_2(builder, avatarScreenState.L, size, allowedSizes, null)
                    avatarScreenState.R.b.value = true
                    avatarScreenState.O = false
                    avatarScreenState.P = true
                }
            }
            2 -> {
                val snapshot = arg0 as Composer
                val oldRoot = snapshot.L.b
                val newRoot = arg1 as c0.a_2
                val root = arg2 as T0_2
                val invalidated = arg3 as j0_2
                // Each field saved here is written back in a finally block, innermost first, so
                // L.b, F, n, u and L.e get their earlier values back even if Composer.b throws.
                try {
                    snapshot.L.b = newRoot
                    val oldRoot2 = snapshot.F
                    val oldInvalidated = snapshot.n
                    val oldCompleteInvalidations = snapshot.u
                    snapshot.n = null
                    snapshot.u = null
                    try {
                        snapshot.F = root
                        val oldIsComposing = snapshot.L.e
                        try {
                            snapshot.L.e = false
                            Composer.b(snapshot, null, null)
                        } finally {
                            snapshot.L.e = oldIsComposing
                        }
                    } finally {
                        snapshot.F = oldRoot2
                        snapshot.n = oldInvalidated
                        snapshot.u = oldCompleteInvalidations
                    }
                } finally {
                    snapshot.L.b = oldRoot
                }
            }
            3 -> {
                // The four arguments pass unchanged to d on arg0; a wrong type fails with
                // ClassCastException before the call.
                @Suppress("UNCHECKED_CAST")
                (arg0 as i1.r_2).d(arg1 as () -> Unit, arg2 as i1.p_2, arg3 as f1.k_2)
            }
            else -> {}
        }
    }
}
