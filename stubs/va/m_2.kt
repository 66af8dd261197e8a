// Stand-in for Coil's AsyncImage under its lost name, in its compiled form (composer and change bits passed by
// the caller): hands on to va.b, the same image cropped to its bounds.
package va

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object m_2 {
    @JvmStatic
    fun b(model: Any?, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { b(model, contentDescription, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
