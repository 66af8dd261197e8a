// Stand-in for material3's IconKt under a readable look-alike name: icon = Icon(imageVector, ...) (x0.b4.b).
package app.store

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object IconComposables {
    @JvmStatic
    fun icon(
        imageVector: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int
    ) = x0.b4.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
