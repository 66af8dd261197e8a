// Stand-in for Compose ui-text's ColorStyle (a colour foreground) under its lost name: a = the colour (packed).
package o3

data class c_2(@JvmField val a: Long) : o_2() {
    override fun b(): Long = a
    override fun c(): z1.o_2? = null
    override fun a(): Float = z1.s_2.e(a)
}
