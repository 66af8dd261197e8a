// Stand-in for material3's ButtonDefaults under a readable look-alike name: contentPadding, buttonColors(container,
// content) as an app.store.ColorScheme (top = container, bottom = content), which x0's bridge turns into ButtonColors.
package app.store

import androidx.compose.runtime.Composer

object ColorDefaults {
    @JvmField val contentPadding = layout.ColumnScope(androidx.compose.material3.ButtonDefaults.ContentPadding)

    @JvmStatic
    fun buttonColors(container: Long, content: Long, composer: Composer, changed: Int) = ColorScheme(container, content, container, content)
}
