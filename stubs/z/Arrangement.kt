// Stand-in for foundation-layout's Arrangement under a readable look-alike name: start, top.
package z

object Arrangement {
    @JvmField val start: f_2 = i.a
    @JvmField val top: h_2 = i.c
}
