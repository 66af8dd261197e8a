// Stand-in for Compose ui-graphics' Color.Black under a readable look-alike name (a packed colour).
package graphics

object ColorValues {
    @JvmField val black: Long = z1.y_2.d(0xff000000L)
}
