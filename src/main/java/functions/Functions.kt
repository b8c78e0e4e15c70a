package functions

/** A callback the lowered screens take, with no argument. */
fun interface ContentFunction0 : () -> Unit

/** A callback the lowered screens take, with one argument. */
fun interface ContentFunction1<in P> : (P) -> Unit
