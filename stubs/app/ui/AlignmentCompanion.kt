// Stand-in for Compose ui's Alignment.Companion under a readable look-alike name: center, Start (a column's
// horizontal default) and Top (a row's vertical default), from s1.b_2.
package app.ui

object AlignmentCompanion {
    @JvmField val center = s1.b_2.e
    @JvmField val columnHorizontal = s1.b_2.A
    @JvmField val rowVertical = s1.b_2.x
}
