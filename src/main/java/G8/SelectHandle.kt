/*
 * Holds one select clause: the owning h_2, the clause parameter d, the block e and the
 * registration handle g. Once a clause is chosen, a() releases that handle, and b(result) runs the
 * block.
 */
package G8

import E8.v_2
import Z1.u_2
import z8.Q_2

class f_2(
    val i: h_2,
    val a: Any?,
    val b: (Any?, Any?, Any?) -> Any?,
    val c: (Any?, Any?, Any?) -> Any?,
    d: u_2,
    e: i8.i_2,
    val f: (Any?, Any?, Any?) -> Any?
) {
    val d: Any? = d
    val e: Any? = e
    var g: Any? = null
    var h: Int = -1

    fun a() {
        val mWinner = g
        // Only a v_2 or a Q_2 handle is released here; a null or any other value of g is left
        // alone.
        when (mWinner) {
            is v_2 -> {
                mWinner.h(h, i.J)
            }
            is Q_2 -> {
                mWinner.dispose()
            }
        }
    }

    // The block takes no argument when the clause parameter is the no-parameter marker.
    suspend fun b(result: Any?): Any? {
        val obj = k_2.e
        val obj2 = this.e
        return if (d === obj) {
            (obj2 as suspend () -> Any?).invoke()
        } else {
            (obj2 as suspend (Any?) -> Any?).invoke(result)
        }
    }
}
