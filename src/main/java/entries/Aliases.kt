package entries

// Compose's snapshot bookkeeping under the names of a merged lambda's branches; Compose keeps its own
// private, and no job reaches these branches.

/** A snapshot, known by its id. */
open class EntryBase(private val id: Long) {
    fun getId(): Long = id
}

/** The ids of the snapshots still open. */
class NavEntryHolder(val ids: Set<Long> = emptySet()) {
    fun withId(id: Long) = NavEntryHolder(ids + id)
}

/** The snapshot ids handed out and the ones still open. */
object EntryCounter {
    val lock = Any()
    var count = 1L
    var state = NavEntryHolder()
}

/** A snapshot made from an id, the ids it cannot see and its read observer. */
class LayerEntry(id: Long, val invalid: NavEntryHolder, val observer: Function1<Any?, Any?>?) : EntryBase(id)
