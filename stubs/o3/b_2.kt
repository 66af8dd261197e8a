// Stand-in for Compose ui-text's BrushStyle (a brush foreground) under its lost name: a = the brush, b = alpha.
package o3

data class b_2(@JvmField val a: z1.o_2, @JvmField val b: Float) : o_2() {
    override fun b(): Long = z1.s_2.g
    override fun c(): z1.o_2? = a
    override fun a(): Float = b
}
