// Stand-in for Room's invalidation observer pair under an invented readable name: the tables and the signal channel.
package common

class ValuePair(@JvmField val first: Array<String>, @JvmField val second: Any?)
