// Stand-in for material3's merged button functions under a readable look-alike name: button = Button,
// iconButton = IconButton, outlinedButton = OutlinedButton (x0.v_2).
package app.store

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object CheckboxKt {
    @JvmStatic
    fun button(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int
    ) = x0.v_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)

    @JvmStatic
    fun iconButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int
    ) = x0.v_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    @JvmStatic
    fun outlinedButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int
    ) = x0.v_2.k(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults)
}
