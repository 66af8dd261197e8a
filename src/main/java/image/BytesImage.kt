package image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import x0.compose
import x0.mod

/** Shows an image held as encoded bytes (a decoded Base64 photo), cropped to its modifier, through the image loader. */
object BytesImage {
    @JvmStatic
    fun render(bytes: ByteArray, contentDescription: String?, modifier: Any?, composer: Composer, changed: Int) {
        val m = mod(modifier as Modifier?)
        composer.compose { va.b(bytes, contentDescription, m) }
    }
}
