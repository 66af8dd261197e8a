// Stand-in for kotlinx.collections.immutable's ordered set links under an invented readable name.
package orderedset

class Links(@JvmField val previous: Any?, @JvmField val next: Any?)
