// Stand-in for a small Compose ui-text value holder (an int code) under its lost name.
package d3

data class y_2(@JvmField val a: Int)
