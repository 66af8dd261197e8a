// Stand-in for Glance's box node setters under their lost names (plain): b = modifier, c = horizontal and d =
// vertical alignment.
package k5

object e_2 {
    @JvmField val b: (Any?, Any?) -> Unit = { box, value -> (box as c5.g_2).modifier = value as c5.l_2 }
    @JvmField val c: (Any?, Any?) -> Unit = { box, value -> (box as h_2).d = c_2((value as a_2).a, (box as h_2).d.b) }
    @JvmField val d: (Any?, Any?) -> Unit = { box, value -> (box as h_2).d = c_2((box as h_2).d.a, (value as b_2).a) }
}
