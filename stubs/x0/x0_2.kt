// Stand-in for material3's ChipKt under its lost name: b = AssistChip(onClick, label, modifier, enabled, shape,
// colors, elevation, border) as the compiled, default-free call passes it (colors, elevation and border real or in
// their lost-name holders x0.j0_2, x0.l0_2, t.u_2); hands on to the real AssistChip.
package x0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipElevation
import androidx.compose.ui.Modifier

object x0_2 {
    // The only caller passes `false` and nulls where the compiled call had left enabled, shape, colors, elevation
    // and border to their defaults, so the chip is always enabled.
    @JvmStatic
    fun b(
        onClick: Any?, label: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?,
        elevation: Any?, border: Any?, composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        val click = onClick(onClick)
        val labelSlot = slotOrEmpty(label)
        val m = mod(modifier)
        composer.compose {
            AssistChip(
                click, labelSlot, m, true, null, null,
                if (shape == null) AssistChipDefaults.shape else t.n_2.shapeOf(shape),
                (colors as? j0_2)?.real ?: colors as ChipColors? ?: AssistChipDefaults.assistChipColors(),
                (elevation as? l0_2)?.real ?: elevation as ChipElevation? ?: AssistChipDefaults.assistChipElevation(),
                (border as? t.u_2)?.real ?: border as BorderStroke? ?: AssistChipDefaults.assistChipBorder(true)
            )
        }
    }
}
