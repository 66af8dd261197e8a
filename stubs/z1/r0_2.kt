// Stand-in for Compose ui-graphics' TransformOrigin in its boxed form under its lost name: a = packed pivot
// fractions; b = TransformOrigin.Center.
package z1

class r0_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is r0_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmField
        val b: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
