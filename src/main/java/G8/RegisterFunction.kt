package G8

import app.wallpaper.data2.g5_2
import lambdas.MergedLambda

// Completes the select at once for a non-positive timeout; otherwise schedules the action
// on the context's delay and keeps the returned handle.
fun register(clause: b_2, select: i_2, ignoredParam: Any?) {
    val delayMillis = clause.a
    // A zero or negative delay never schedules anything.
    if (delayMillis <= 0L) {
        (select as h_2).N = Unit
    } else {
        val action = MergedLambda(
            select,
            clause,
            21
        )
        // select must be an h_2, or this cast throws ClassCastException.
        select as h_2
        val context = select.J
        // The delay is scheduled with the select's own context J.
        select.L = g5_2.e0(context).E(
            delayMillis,
            action,
            context
        )
    }
}
