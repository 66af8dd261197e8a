// Stand-in for Compose ui's CollectionInfo under its lost name: a = rowCount, b = columnCount.
package a3

data class d_2(@JvmField val a: Int, @JvmField val b: Int)
