// Stand-in for Compose ui-unit's DpSize in its boxed form under its lost name: a = packed value; static b = width,
// a = height (in dp).
package p3

class h_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is h_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "DpSize(${b(a)}, ${a(a)})"

    companion object {
        @JvmStatic fun b(size: Long): Float = Float.fromBits((size shr 32).toInt())
        @JvmStatic fun a(size: Long): Float = Float.fromBits(size.toInt())
    }
}
