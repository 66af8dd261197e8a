// Stand-in for Glance's LayoutProto.LayoutDefinition under a readable name: one layout ([key]) and its index.
package app.widget

class WidgetEntry(@JvmField val key: Any?, @JvmField val value: Int) {
    class Builder {
        private var key: Any? = null
        private var value = 0
        fun setKey(key: Any?) { this.key = key }
        fun setValue(value: Int) { this.value = value }
        fun build() = WidgetEntry(key, value)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}
