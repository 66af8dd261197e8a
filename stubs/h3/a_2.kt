// Stand-in for a small Compose ui-text holder (one int setting) under its lost name.
package h3

data class a_2(@JvmField val a: Int)
