// Stand-in for material3's ButtonDefaults under a readable look-alike name: buttonColors(containerColor,
// contentColor, ...) with its default mask (x0.b0_2.a).
package material

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer

object ButtonDefaults {
    @JvmStatic
    fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors =
        x0.b0_2.a(containerColor, contentColor, composer, defaults)

    @JvmField
    val contentPadding = layout.PaddingValues(androidx.compose.material3.ButtonDefaults.ContentPadding)
}
