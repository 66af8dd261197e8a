// Stand-in for androidx.core's FontsContractCompat.FontInfo under its lost name: c is the font's weight and d
// whether it is italic.
package e4

class h_2(@JvmField val c: Int, @JvmField val d: Boolean)
