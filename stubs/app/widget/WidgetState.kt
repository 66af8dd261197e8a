// Stand-in for Glance's LayoutProto.LayoutConfig under a readable name: the next index ([count]) and the layouts.
package app.widget

class WidgetState(@JvmField val count: Int, @JvmField val entries: List<WidgetEntry>) {
    fun toBuilder() = Builder(count, entries.toMutableList())

    class Builder(var count: Int, private val entries: MutableList<WidgetEntry>) {
        fun clearEntries() = entries.clear()
        fun addEntry(entry: WidgetEntry) = entries.add(entry)
        fun build() = WidgetState(count, entries.toList())
    }
}
