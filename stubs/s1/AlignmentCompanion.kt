// Stand-in for Compose ui's Alignment.Companion under a readable look-alike name: centerVertically, start.
package s1

object AlignmentCompanion {
    @JvmField val centerVertically: h_2 = b_2.y
    @JvmField val start: g_2 = b_2.A
}
