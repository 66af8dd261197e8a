// Stand-in for Compose ui's Alignment.Companion under a readable look-alike name: the lost-name alignments of s1.b_2.
package app.ui

object Alignments {
    @JvmField val centerVertically = s1.b_2.y
    @JvmField val center = s1.b_2.e
    @JvmField val start = s1.b_2.A
}
