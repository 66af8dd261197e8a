// Stand-in for Compose ui-graphics' BitmapPainter under its lost name (plain): the image, its packed source size,
// u = filter quality.
package e2

class a_2(@JvmField val image: z1.f_2, @JvmField val srcSize: Long) {
    @JvmField var u: Int = 1
}
