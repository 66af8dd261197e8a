// Stand-in for kotlin-stdlib's mapOf(pair) (MapsKt__MapsJVMKt.mapOf) under a readable look-alike name: a one-entry
// read-only map.
package app.data

import core.CosmeticEntry

object ArrayUtilsKt {
    @JvmStatic
    fun mapOf(entry: CosmeticEntry): Map<String, Any?> = kotlin.collections.mapOf(entry.toPair())
}
