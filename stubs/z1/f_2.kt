// Stand-in for Compose ui-graphics' AndroidImageBitmap under its lost name: a = the Android Bitmap.
package z1

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

class f_2(@JvmField val real: ImageBitmap) {
    @JvmField val a: android.graphics.Bitmap = real.asAndroidBitmap()
}
