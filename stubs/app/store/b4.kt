// Stand-in for material3's IconKt under its second lost name (the same class as x0.b4): b = Icon(imageVector, ...);
// hands on to x0.b4 and so to the real Icon.
package app.store

import androidx.compose.ui.Modifier

object b4 {
    @JvmStatic
    fun b(
        imageVector: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int
    ) = x0.b4.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
