package cursors

import tables.Table

/** Stand-in for Compose runtime's SlotReader: reads a table. */
class TableReader(val table: Table)
