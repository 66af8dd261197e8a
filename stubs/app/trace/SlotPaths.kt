// Stand-in for Compose runtime's slot path collection under a readable lost name (plain: no path).
package app.trace

object SlotPaths {
    @JvmStatic
    fun collect(cursor: app.inspect.CompositionTracker.Cursor, group: Int, slot: Int?): List<Any?> = emptyList()
}
