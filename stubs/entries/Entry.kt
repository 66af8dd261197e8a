package entries

/** Stand-in for Compose runtime's slot-table bookkeeping (ActionRunner kind 3): one entry: its key, what it points at, and its index. */
data class Entry(val key: Any?, val target: Any?, val index: Int)

/** Entries gathered from several sources, and whether more are to come. */
data class EntryResult(val entries: List<Entry>, val hasMore: Boolean)
