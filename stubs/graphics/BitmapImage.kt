// Stand-in for Compose ui-graphics' AndroidImageBitmap under a readable look-alike name: an ImageBitmap of a Bitmap.
package graphics

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class BitmapImage(bitmap: android.graphics.Bitmap) : ImageBitmap by bitmap.asImageBitmap()
