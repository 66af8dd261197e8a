// Stand-in for coil-gif's header listener under its lost name: keeps the platform decoder it is handed (so the
// caller can close it) and records whether the image was sampled down (holder.a; never here: full size).
package wa

import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref

class w_2(
    private val decoder: Ref.ObjectRef<ImageDecoder?>,
    @Suppress("UNUSED_PARAMETER") source: y_2,
    private val sampled: kotlin.jvm.internal.u_2,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, src: ImageDecoder.Source) {
        decoder.element = imageDecoder
        sampled.a = false
    }
}
