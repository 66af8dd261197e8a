package cursors

import entries.Entry

/** Stand-in for Compose runtime's slot-table bookkeeping (ActionRunner kind 3): pages of entries: those after an index, and whether more are to come. */
class EntryProvider(private val entries: List<Entry>, private val more: Boolean = false) {
    /** The entries whose index is past [index] (all of them for null). */
    fun entriesAfter(index: Int?): List<Entry> = if (index == null) entries else entries.filter { it.index > index }

    fun hasMore(): Boolean = more
}
