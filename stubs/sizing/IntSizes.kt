// Stand-in for Compose ui's Size packing (Size(width, height) of whole pixels) under an invented readable name:
// packs both as floats into one Long, as geometry.Size reads them.
package sizing

object IntSizes {
    @JvmStatic
    fun pack(width: Int, height: Int): Long = pack(width.toFloat(), height.toFloat())

    @JvmStatic
    fun pack(width: Float, height: Float): Long =
        (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
}
