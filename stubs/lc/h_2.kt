// Stand-in for datatransport's SQLite event store under its lost name, as its factory builds it (clock, schema
// builder, config, component, provider). Plain: nothing is stored.
package lc

class h_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: a_2,
    @JvmField val d: j_2,
    @JvmField val e: Any?,
)
