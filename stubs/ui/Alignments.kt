// Stand-in for Compose ui's Alignment.Companion under a readable look-alike name: forRow = CenterVertically,
// forColumn = Start (the lost-name ones of s1.b_2).
package ui

object Alignments {
    @JvmField val forRow = s1.b_2.y
    @JvmField val forColumn = s1.b_2.A
}
