package app.coroutine.wrapper

// Wraps the block in a new suspend lambda that simply forwards to it.
fun suspendWrapper(block: suspend () -> Any?): suspend () -> Any? = {
    block()
}
