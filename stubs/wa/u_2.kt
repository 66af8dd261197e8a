// Stand-in for coil-gif's ImageDecoderDecoder.Factory under its lost name (coil-gif is not served): it declines
// every source, so Coil's own BitmapFactory decoder decodes it (an animated image shows its first frame).
package wa

import coil.ImageLoader
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

class u_2 : Decoder.Factory {
    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? = null
}
