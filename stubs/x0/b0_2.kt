// Stand-in for material3's ButtonDefaults under its lost name: a = ContentPadding (field) and buttonColors(
// containerColor, contentColor, ...) with its default mask; b = buttonColors(containerColor, contentColor).
package x0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults

object b0_2 {
    // PaddingValues(horizontal = 24.dp, vertical = 8.dp)
    @JvmField
    val a: z.r1_2 = z.r1_2(24f, 8f, 24f, 8f)

    // Mask bits: 0 containerColor, 1 contentColor (the disabled colours are never given).
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: androidx.compose.runtime.Composer, defaults: Int): ButtonColors {
        val container = colorOr(defaults, 0, containerColor, androidx.compose.ui.graphics.Color.Unspecified)
        val content = colorOr(defaults, 1, contentColor, androidx.compose.ui.graphics.Color.Unspecified)
        return composer.composeValue { ButtonDefaults.buttonColors(containerColor = container, contentColor = content) }
    }

    @JvmStatic
    fun b(containerColor: Long, contentColor: Long, composer: androidx.compose.runtime.Composer): ButtonColors {
        val container = color(containerColor)
        val content = color(contentColor)
        return composer.composeValue { ButtonDefaults.buttonColors(containerColor = container, contentColor = content) }
    }
}
