/*
 * Packs many unrelated callbacks into one function object, with kind i choosing the behavior and
 * the types that first, second and the argument are cast to. invoke(Any?) sends kinds 1, 5, 6, 12,
 * 13 and 16 to effect, which runs a disposable-effect body and returns an S_2. Kinds 7 and 10 go
 * to the Throwable overload, which passes an outcome to a completer or cancels a signal and a job.
 * The remaining kinds do their work inline, from placing measured children to setting navigation
 * options and forwarding permission results. If a kind is paired with objects of other types, the
 * casts throw ClassCastException.
 */
package app.ui.interop

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavHostController
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Job
import J0.L_2
import J0.Z_2
import J0.a0_2
import L0.I_2
import android.os.CancellationSignal
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import b0.S_2
import b0.T_2
import b0.u_2
import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.google.accompanist.permissions.MutablePermissionState
import q3.B_2
import q3.E_2
import app.ui.graphics.X_2
import y.F0_2
import y.P_2
import java.util.concurrent.CancellationException

/**
 * first and second are the captured objects, and their meaning and type depend entirely on i; i
 * also decides whether invoke returns an S_2 or Unit.
 */
class EffectLambda(val first: Any?, val i: Int, val second: Any?) : (Any?) -> Any? {

    // Body of the disposable effects handled by this lambda
    fun effect(scope: T_2): S_2 {
        when (i) {
            1 -> {
                val popup = first as i1.t_2
                popup.setPositionProvider(second as i1.v_2)
                popup.m()
                return i1.g_2()
            }
            5 -> {
                val controller: NavController = first as NavHostController
                val owner = second as LifecycleOwner
                // The observer moves only when the owner has changed; it is removed from the
                // previous owner's lifecycle before being added to the new one, so it is not left
                // registered with both.
                if (owner != controller.o) {
                    val previous = controller.o
                    val observer = controller.s
                    if (previous != null) {
                        previous.lifecycle?.removeObserver(observer)
                    }
                    controller.o = owner
                    owner.lifecycle.addObserver(observer)
                }
                return F0_2()
            }
            6 -> {
                val state = first as State
                val entry = second as r3.i_2
                return P_2(state, 9, entry)
            }
            12 -> {
                val callback = k5.f_2(second as MutableState<Any?>)
                val controller: NavController = first as NavHostController
                // The callback goes into controller.q first and is then called at once with the
                // last back-stack entry's K; with an empty back stack no immediate call is made.
                controller.q.add(callback)
                val backStack = controller.g
                if (!backStack.isEmpty()) {
                    val entry = backStack.last() as q3.n_2
                    val destination = entry.K
                    entry.a()
                    callback.a(controller, destination)
                }
                return P_2(controller, 10, callback)
            }
            13 -> {
                val observer = c.i_2(second as State, 1)
                // The lifecycle may be null, in which case no observer is added, but a P_2 holding
                // the null lifecycle and the observer is still returned.
                val lifecycle = first as Lifecycle?
                lifecycle?.addObserver(observer)
                return P_2(lifecycle, 11, observer)
            }
            else -> {
                val state = first as MutableMultiplePermissionsState
                state.`setLauncher$permissions_release`(second as d.m_2)
                return com.google.accompanist.permissions.`MutableMultiplePermissionsStateKt$rememberMutableMultiplePermissionsState$2$invoke$$inlined$onDispose$1`(state)
            }
        }
    }

    override fun invoke(p: Any?): Any? {
        when (i) {
            0 -> {
                val modifier = p as Modifier
                (first as I_2).b0(modifier.l(second as Modifier))
                return Unit
            }
            1 -> return effect(p as T_2)
            2 -> {
                val scope = p as Z_2
                val measurer = first as k1.t_2
                val measurables = second as List<*>
                val frameCache = measurer.d
                // Fill the frame cache from the solved widgets on first use
                if (frameCache.isEmpty()) {
                    for (child in measurer.a.n0 as ArrayList<*>) {
                        val widget = child as o1.c_2
                        val key = widget.c0
                        // Only widgets whose c0 is an L_2 get a frame, since the loop below looks
                        // frames up by casting each measurable to L_2.
                        if (key !is L_2) continue
                        val frame = widget.k
                        val source = frame.a
                        // With a source present, the frame's b and c are copied from source.l()
                        // and source.m() before frame.a(source.k) runs; without one the frame is
                        // cached unchanged.
                        if (source != null) {
                            frame.b = source.l()
                            frame.c = source.m()
                            source.l()
                            source.m()
                            frame.a(source.k)
                        }
                        frameCache.put(key, n1.f_2(frame))
                    }
                }
                // last is -1 for an empty list, so nothing is placed; three measurables give last
                // = 2 and the loop visits index 0, 1 and 2.
                val last = measurables.size - 1
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        val next = index + 1
                        val measurable = measurables[index] as L_2
                        // A measurable with no cached frame ends the whole lambda, so it and every
                        // later measurable in the list stay unplaced.
                        val frame = frameCache.get(measurable) as n1.f_2? ?: return Unit
                        val placeables = measurer.b
                        // Plain placement at (b, c) happens only when all nine of f through n are
                        // NaN; a single non-NaN value, for example f = 1, sends the child down the
                        // layer path.
                        if (frame.f.isNaN() && frame.g.isNaN() && frame.h.isNaN() && frame.i.isNaN() && frame.j.isNaN()
                            && frame.k.isNaN() && frame.l.isNaN() && frame.m.isNaN() && frame.n.isNaN()
                        ) {
                            val x = (frameCache.get(measurable) as n1.f_2?)!!.b
                            val y = (frameCache.get(measurable) as n1.f_2?)!!.c
                            // A measurable that has a frame but no entry in placeables is skipped,
                            // and the loop goes on to the next one.
                            val placeable = placeables.get(measurable) as a0_2?
                            if (placeable != null) {
                                Z_2.e(scope, placeable, u_2.g(x, y))
                            }
                        } else {
                            val layerBlock = X_2(frame, 17)
                            val x = (frameCache.get(measurable) as n1.f_2?)!!.b
                            val y = (frameCache.get(measurable) as n1.f_2?)!!.c
                            // A NaN k becomes a z of 0; for example k = 2.5 gives z = 2.5, while k
                            // NaN with f = 1 still uses a layer but with z = 0.
                            val z = if (frame.k.isNaN()) 0.0f else frame.k
                            val placeable = placeables.get(measurable) as a0_2?
                            if (placeable != null) {
                                val position = u_2.g(x, y)
                                Z_2.c(scope, placeable)
                                placeable.R(f1.h_2.c(position, placeable.N), z, layerBlock)
                            }
                        }
                        if (next > last) {
                            return Unit
                        }
                        index = next
                    }
                }
                return Unit
            }
            4 -> {
                val builder = p as NavOptionsBuilder
                val anim = q3.b_2.P
                val animBuilder = q3.d_2()
                // Both values start at -1 and keep it unless anim overrides them; they then become
                // options g and h, while i and j are forced to -1.
                animBuilder.a = -1
                animBuilder.b = -1
                anim.invoke(animBuilder)
                val enter = animBuilder.a
                val options = builder.a
                options.g = enter
                options.h = animBuilder.b
                options.i = -1
                options.j = -1
                val destination = first as B_2
                // The pop-up is set only for an E_2 destination, and only when no item in its
                // hierarchy equals the current entry's K. For example, with hierarchy [A, B] and
                // current K = B the loop exits early and builder is left as it was.
                if (destination is E_2) {
                    B_2.S
                    val hierarchy = e3.a_2.i(destination)
                    val controller = second as NavController
                    val iterator = hierarchy.iterator()
                    do {
                        if (!iterator.hasNext()) {
                            E_2.X
                            val startId = e3.a_2.g(controller.i()).P
                            val popUp = q3.b_2.Q
                            builder.d = startId
                            builder.f = false
                            val popUpBuilder = PopUpToBuilder()
                            popUp.invoke(popUpBuilder)
                            // f is first set to false but is then replaced by whatever
                            // PopUpToBuilder holds after Q has run on it.
                            builder.f = popUpBuilder.a
                            builder.g = popUpBuilder.b
                            return Unit
                        }
                        val item = iterator.next() as B_2
                        val current = controller.g()
                    } while (item != current?.K)
                }
                return Unit
            }
            5 -> return effect(p as T_2)
            6 -> return effect(p as T_2)
            7 -> {
                invoke(p as Throwable?)
                return Unit
            }
            10 -> {
                invoke(p as Throwable?)
                return Unit
            }
            11 -> {
                p as ActivityResult
                val permissions = first as Array<String>
                val requester = second as Y4.g_2
                // The capacity reported by mapCapacity is raised to at least 16, so three
                // permissions still get a map with capacity 16.
                val capacity = mapCapacity(permissions.size)
                val map: MutableMap<String, Y4.e_2> = LinkedHashMap(if (capacity < 16) 16 else capacity)
                for (permission in permissions) {
                    val activity = requester.a
                    map[permission] =
                        if (activity == null || z1.i_2.checkSelfPermission(activity, permission) != 0) Y4.e_2.None else Y4.e_2.OK
                }
                // Because the map is a LinkedHashMap, requester.c receives the entries in the same
                // order as the permissions array.
                requester.c.invoke(map)
                return Unit
            }
            12 -> return effect(p as T_2)
            13 -> return effect(p as T_2)
            // The MutableState in second is set to true before the callback in first is called, so
            // the callback already sees the flag set.
            14 -> {
                val result = p as n5.f_2
                (second as MutableState<Any?>).setValue(true)
                (first as (Any?) -> Any?).invoke(result)
                return Unit
            }
            15 -> {
                val scope = p as j2.e_2
                // N(true) is called only when the State in second is false and a player exists; a
                // null player is still passed to r5.l_2.
                if (!((second as State).getValue() as Boolean)) {
                    val player = first as ExoPlayer?
                    if (player != null) {
                        ((player as p2.h_2) as z2.J_2).N(true)
                    }
                }
                val player = first as ExoPlayer?
                return r5.l_2(scope, player)
            }
            16 -> return effect(p as T_2)
            // The permission status is updated from the result map before the callback in second
            // receives that same map.
            17 -> {
                val result = p as Map<String, Boolean>
                (first as MutableMultiplePermissionsState).`updatePermissionsStatus$permissions_release`(result)
                (second as (Any?) -> Any?).invoke(result)
                return Unit
            }
            else -> {
                // The permission status is refreshed before the callback in second receives the
                // granted flag.
                val granted = p as Boolean
                (first as MutablePermissionState).`refreshPermissionStatus$permissions_release`()
                (second as (Any?) -> Any?).invoke(granted)
                return Unit
            }
        }
    }

    // Completion handlers: 7 completes a future with the outcome, any other kind cancels a signal and a job
    fun invoke(e: Throwable?) {
        when (i) {
            7 -> {
                // A null throwable counts as success, and the value passed on is read from
                // second's f().
                if (e != null) {
                    val completer = first as j1.h_2
                    // Cancellation is kept apart from other errors: it calls cancel(true) on
                    // future.K instead of passing the error to i.
                    if (e is CancellationException) {
                        // d becomes true whether or not the future accepts the outcome, but a, b
                        // and c are cleared only when the call on K returns true.
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.K.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.K.i(e)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    val completer = first as j1.h_2
                    val value = (second as z8.I_2).f()
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.K.h(value)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
            }
            else -> {
                // A null signal is skipped, but d(null) is still called on the Job in second.
                val signal = first as CancellationSignal?
                signal?.cancel()
                (second as Job).d(null)
            }
        }
    }
}
