// Stand-in for material3's FloatingActionButtonKt under its second lost name (the same class as x0.w3_2):
// b = FloatingActionButton; a / b as fields = the extended FAB's text padding and minimum width (dp).
package app.store

import androidx.compose.ui.Modifier

object w3_2 {
    @JvmField
    val a: Float = x0.w3_2.a

    @JvmField
    val b: Float = x0.w3_2.b

    @JvmStatic
    fun b(
        onClick: Any?, modifier: Modifier?, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?,
        content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = x0.w3_2.b(onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed, defaults)
}
