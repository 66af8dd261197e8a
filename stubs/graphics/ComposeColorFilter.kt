// Stand-in for Compose ui's ColorFilter under an invented readable name: wraps the real one; nativeFilter is
// its android.graphics.ColorFilter.
package graphics

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter

class ComposeColorFilter(@JvmField val real: ColorFilter) {
    val nativeFilter: android.graphics.ColorFilter get() = real.asAndroidColorFilter()
}
