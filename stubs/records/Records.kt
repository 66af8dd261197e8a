package records

import entries.Entry
import tables.TableWriter

/** Stand-in for Compose runtime's slot-table bookkeeping (ActionRunner kind 3): gathers a table's entries. */
object Records {
    /** The entries of [writer]'s table before [end] whose key matches [key] (all for null); [filter] narrows further. */
    @JvmStatic
    fun collect(writer: TableWriter, key: Any?, end: Int, filter: ((Entry) -> Boolean)?): List<Entry> =
        writer.table.entries.take(end.coerceIn(0, writer.table.entries.size))
            .filter { (key == null || it.key == key) && (filter == null || filter(it)) }
}
