// Stand-in for Compose runtime's MutableVector under a readable name (plain: its content array and size).
package app.vector

class ItemVector(@JvmField val content: Array<Any?>, @JvmField val size: Int) {
    fun isNotEmpty(): Boolean = size > 0
}
