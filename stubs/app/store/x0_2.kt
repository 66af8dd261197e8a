// Stand-in for material3's ChipKt under its second lost name (the same class as x0.x0_2): b = AssistChip.
package app.store

import androidx.compose.ui.Modifier

object x0_2 {
    @JvmStatic
    fun b(
        onClick: Any?, label: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?,
        elevation: Any?, border: Any?, composer: androidx.compose.runtime.Composer, changed: Int
    ) = x0.x0_2.b(onClick, label, modifier, enabled, shape, colors, elevation, border, composer, changed)
}
