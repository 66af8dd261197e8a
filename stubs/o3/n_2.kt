// Stand-in for Compose ui-text's TextForegroundStyle.Unspecified holder under its lost name: a.
package o3

object n_2 {
    @JvmField
    val a: o_2 = object : o_2() {
        override fun b(): Long = z1.s_2.g
        override fun c(): z1.o_2? = null
        override fun a(): Float = Float.NaN
    }
}
