// Stand-in for Compose ui-text's AsyncTypefaceCache.Key under its lost name.
package h3

data class e_2(@JvmField val a: Any?)
