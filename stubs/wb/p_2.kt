// Stand-in for Lottie's KeyframesParser under its lost name (plain: a reader of these stand-ins holds no keyframes).
package wb

object p_2 {
    @JvmStatic
    fun a(reader: Any?, composition: Any?, scale: Float, parser: Any?, spatial: Boolean): MutableList<Any?> = ArrayList()
}
