// Stand-in for coil's ImageSource under its lost name (as coil-gif's decoder holds it): a view of the real one;
// s = source(), close = close().
package wa

import coil.decode.ImageSource
import okio.BufferedSource

open class z_2(@JvmField val real: ImageSource) : java.io.Closeable {
    fun s(): BufferedSource = real.source()

    override fun close() = real.close()
}
