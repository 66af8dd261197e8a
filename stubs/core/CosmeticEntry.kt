// Stand-in for kotlin.Pair (a map entry as mapOf takes it) under a readable look-alike name: key and value.
package core

class CosmeticEntry(@JvmField val first: String, @JvmField val second: Any?) {
    fun toPair(): Pair<String, Any?> = first to second
}
