// Stand-in for foundation-layout's WindowInsetsHolder under its lost name: l = safe-drawing insets; w = the holder's
// per-view cache (static).
package z

import androidx.compose.foundation.layout.WindowInsets
import java.util.WeakHashMap

class l2_2(@JvmField val l: e2_2) {
    companion object {
        @JvmField
        val w: WeakHashMap<Any, Any> = WeakHashMap()

        @JvmStatic
        fun of(safeDrawing: WindowInsets): l2_2 = l2_2(e2_2(safeDrawing))
    }
}
