package tables

import entries.Entry

/** Stand-in for Compose runtime's SlotTable, Anchor and SlotWriter: a table of slots: its entries, in order. */
class Table(entries: List<Entry> = emptyList()) {
    val entries: MutableList<Entry> = entries.toMutableList()
}

/** A position in a table that stays put while the table is written. */
class Anchor(var location: Int)

/** Writes a table, from its current [position]. */
class TableWriter(val table: Table) {
    var position: Int = 0
        private set

    /** Moves the position by [delta] (negative moves back), kept within the table. */
    fun advanceBy(delta: Int) {
        position = (position + delta).coerceIn(0, table.entries.size)
    }

    fun indexOf(anchor: Anchor): Int = anchor.location
}
