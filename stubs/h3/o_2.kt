// Stand-in for Compose ui-text's FontStyle (boxed) under its lost name: a = 0 normal, 1 italic.
package h3

data class o_2(@JvmField val a: Int)
