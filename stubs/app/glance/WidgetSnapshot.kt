// Stand-in for Glance's internal LayoutConfiguration under a readable name: each layout's key with its index, and
// the indexes in use.
package app.glance

class WidgetSnapshot(@JvmField val keyIndexes: Map<Any?, Int>, @JvmField val usedIndexes: Set<Int>)
