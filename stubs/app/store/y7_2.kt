// Stand-in for material3's SurfaceKt under its second lost name (the same class as x0.y7_2): a = Surface.
package app.store

import androidx.compose.ui.Modifier

object y7_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = x0.y7_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}
