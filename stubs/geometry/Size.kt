// Stand-in for Compose ui's geometry Size under an invented readable name: the same packed pair of floats
// (width in the high 32 bits, height in the low), and of() to take it from the real one.
package geometry

class Size(@JvmField val packedValue: Long) {
    val width: Float get() = java.lang.Float.intBitsToFloat((packedValue ushr 32).toInt())
    val height: Float get() = java.lang.Float.intBitsToFloat(packedValue.toInt())

    override fun equals(other: Any?): Boolean = other is Size && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString(): String = "Size($width, $height)"

    companion object {
        @JvmStatic
        fun of(size: androidx.compose.ui.geometry.Size): Size = Size(sizing.IntSizes.pack(size.width, size.height))
    }
}
