// Stand-in for Compose ui's Alignment.Companion under a readable look-alike name: topStart = TopStart.
package app.layout

object Alignment {
    @JvmField
    val topStart = s1.b_2.a
}
