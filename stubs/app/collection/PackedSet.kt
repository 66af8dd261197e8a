// Stand-in for androidx.collection's ScatterSet under a readable lost name (plain): its element and metadata
// arrays.
package app.collection

class PackedSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)
