package units

/** Stand-in for Compose ui's packed IntSize equality: packed sizes (width in the high 32 bits, height in the low). */
object SizeValues {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}
