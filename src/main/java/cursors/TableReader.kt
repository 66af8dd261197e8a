package cursors

import tables.Table

/** Reads a table. */
class TableReader(val table: Table)
