// Stand-in for a material3 component function under its lost name (a plain one, as only the first commit's own
// merged content calls it): b(colors, ..., composer, changed) draws nothing of its own.
package app.store

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

object x2_2 {
    // f = the component's content padding.
    @JvmField
    val f: androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(0f.dp)

    @JvmStatic
    fun b(colors: y2_2, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, flag: Boolean, f: Any?, composer: Composer, changed: Int) {
    }
}
