// Stand-in for Glance's Api31Impl under its lost name: a.a = the layout dimension type of a Glance dimension.
package app.glance

class y1_2 {
    fun a(dimension: o5.g_2): g5.b_2 = when (dimension) {
        is o5.f_2 -> g5.b_2.WRAP
        is o5.e_2 -> g5.b_2.FILL
        is o5.d_2 -> g5.b_2.EXPAND
        else -> g5.b_2.EXACT
    }

    companion object {
        @JvmField val a: y1_2 = y1_2()
    }
}
