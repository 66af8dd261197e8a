// Stand-in for Lottie's value parsers under their lost name: b integer, c float, d scale, f point (plain).
package wb

class f_2 private constructor(@JvmField val kind: Int) {
    companion object {
        @JvmField val b = f_2(0)
        @JvmField val c = f_2(1)
        @JvmField val d = f_2(2)
        @JvmField val f = f_2(3)
    }
}
