package handling

// A merged lambda's branch pairs a target with a callback (no job reaches it).

class HandlerTarget

class NavEntryHandler(val target: HandlerTarget, val callback: Function1<Any?, Any?>?)
