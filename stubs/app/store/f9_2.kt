// Stand-in for material3's TooltipKt under its lost name: a = TooltipScope.PlainTooltip(modifier, maxWidth, shape,
// contentColor, containerColor, tonalElevation, shadowElevation, content) as the compiled, default-free call passes
// it (0L colours and a null shape mean the defaults); hands on to the real PlainTooltip.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.store

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import x0.color
import x0.compose
import x0.mod
import x0.slotOrEmpty

object f9_2 {
    @JvmStatic
    fun a(
        scope: h9_2, modifier: Modifier?, maxWidth: Float, shape: Any?, contentColor: Long, containerColor: Long,
        tonalElevation: Float, shadowElevation: Float, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        val m = mod(modifier)
        val body = slotOrEmpty(content)
        composer.compose {
            with(scope.real) {
                PlainTooltip(
                    m,
                    shape = if (shape == null) TooltipDefaults.plainTooltipContainerShape else t.n_2.shapeOf(shape),
                    contentColor = if (contentColor == 0L) TooltipDefaults.plainTooltipContentColor else color(contentColor),
                    containerColor = if (containerColor == 0L) TooltipDefaults.plainTooltipContainerColor else color(containerColor),
                    tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp, content = body
                )
            }
        }
    }
}
