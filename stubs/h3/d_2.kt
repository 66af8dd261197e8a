// Stand-in for Compose ui-text's AsyncTypefaceCache.AsyncTypefaceResult under its lost name: a = the typeface.
package h3

data class d_2(@JvmField val a: Any?)
