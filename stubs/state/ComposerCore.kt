package state

import cursors.TableReader
import tables.Table

/** Stand-in for Compose runtime's ComposerImpl internals (its reader, slot table, parent context): the reader a composer reads its slots through, and whether reading is on. */
class ReaderState(
    var reader: TableReader? = null,
    var enabled: Boolean = true,
)

/** A composer's swappable parts: its reader, slot table, group indices and pending changes. */
class ComposerCore(
    var table: Table? = null,
) {
    val readerState = ReaderState()
    var indices: Any? = null
    var pending: Any? = null
}

/** The composition context a sub-composition runs in. */
class ParentContext
