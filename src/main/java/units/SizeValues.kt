package units

/** Packed sizes (width in the high 32 bits, height in the low). */
object SizeValues {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}
