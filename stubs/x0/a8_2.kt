// Stand-in for material3's switch size tokens under their lost name (dp): a the thumb diameter, b the unchecked
// thumb diameter, c the switch width, d the switch height, e the thumb padding.
package x0

object a8_2 {
    @JvmField val a: Float = 24f
    @JvmField val b: Float = 16f
    @JvmField val c: Float = 52f
    @JvmField val d: Float = 32f
    @JvmField val e: Float = 4f
}
