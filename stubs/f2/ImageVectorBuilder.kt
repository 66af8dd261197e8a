// Stand-in for Compose ui's ImageVector.Builder under a readable look-alike name: the same as f2.e_2, with
// addPath / build.
package f2

class ImageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float,
                         viewportHeight: Float, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) :
    e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) {

    fun build(): f_2 = b()

    companion object {
        @JvmStatic
        fun addPath(builder: e_2, nodes: List<*>, fill: z1.o_2?): e_2 = e_2.a(builder, nodes, fill)
    }
}
