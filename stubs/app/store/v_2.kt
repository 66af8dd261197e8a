// Stand-in for material3's merged button/dialog top-level functions under their second lost name (the same class
// as x0.v_2): b = Button, h = IconButton, k = OutlinedButton, r = TextButton, n = SnackbarHost,
// s = SwitchDefaults.colors, x = the motion scheme's spring; hands on to x0.v_2.
package app.store

import androidx.compose.material3.SwitchColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object v_2 {
    @JvmStatic
    fun b(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = x0.v_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)

    @JvmStatic
    fun h(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = x0.v_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    @JvmStatic
    fun k(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = x0.v_2.k(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults)

    @JvmStatic
    fun r(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = x0.v_2.r(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

    @JvmStatic
    fun n(hostState: Any?, modifier: Modifier?, snackbar: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        x0.v_2.n(hostState, modifier, snackbar, composer, changed, defaults)

    @JvmStatic
    fun s(checkedThumbColor: Long, checkedTrackColor: Long, composer: androidx.compose.runtime.Composer, defaults: Int): SwitchColors =
        x0.v_2.s(checkedThumbColor, checkedTrackColor, composer, defaults)

    @JvmStatic
    fun x(key: Any?, composer: androidx.compose.runtime.Composer): r.b1_2 = x0.v_2.x(key, composer)

    // s with the checked thumb and track colours as Compose values (callers written in Kotlin)
    @JvmStatic
    fun s(checkedThumbColor: Color, checkedTrackColor: Color, composer: androidx.compose.runtime.Composer, defaults: Int): SwitchColors =
        s(checkedThumbColor.value.toLong(), checkedTrackColor.value.toLong(), composer, defaults)
}
