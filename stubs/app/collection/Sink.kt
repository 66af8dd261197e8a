// Stand-in for a library set of ids under a readable name (plain): contains(id).
package app.collection

class Sink(@JvmField val ids: Set<Any?> = emptySet()) {
    fun contains(id: Any?): Boolean = id in ids
}
