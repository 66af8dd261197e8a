// Stand-in for Compose ui-graphics' Color.White under a readable look-alike name (packed as a Long).
package graphics

object Colors {
    @JvmField val white: Long = z1.y_2.d(0xFFFFFFFFL)
}
