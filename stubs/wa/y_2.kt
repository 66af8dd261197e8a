// Stand-in for coil-gif's ImageDecoderDecoder under its lost name (coil-gif is not served): a_3 = its source,
// b = its options (a = their context); b(source) = the platform decoder's source of an image source.
package wa

import android.content.Context
import android.graphics.ImageDecoder
import java.nio.ByteBuffer

class y_2(@JvmField val a_3: z_2, @JvmField val b: Options) {
    class Options(@JvmField val a: Context)

    fun b(source: z_2): ImageDecoder.Source = ImageDecoder.createSource(ByteBuffer.wrap(source.s().readByteArray()))
}
