// Stand-in for Compose ui-text's BaselineShift (boxed) under its lost name: a = the multiplier.
package o3

data class a_2(@JvmField val a: Float)
