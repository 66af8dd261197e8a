// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet under an invented readable name: first, last and
// the links map (a persistent map: put gives a new map).
package orderedset

class OrderedSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val links: LinkMap) : immutable.PersistentSet {
    fun isEmpty(): Boolean = links.isEmpty()

    class LinkMap(private val map: Map<Any?, Links> = emptyMap()) {
        fun containsKey(key: Any?): Boolean = map.containsKey(key)
        operator fun get(key: Any?): Links? = map[key]
        fun put(key: Any?, value: Links): LinkMap = LinkMap(map + (key to value))
        fun isEmpty(): Boolean = map.isEmpty()
    }

    companion object {
        @JvmField
        val EMPTY = OrderedSet(sentinels.EndOfChain.INSTANCE, sentinels.EndOfChain.INSTANCE, LinkMap())
    }
}
