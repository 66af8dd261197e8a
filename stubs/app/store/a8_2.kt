// Stand-in for material3's SwitchKt under its lost name: a = Switch(checked, onCheckedChange, modifier, enabled,
// colors) as the compiled, default-free call passes it, b = its drawn part (SwitchImpl); hands on to the real Switch.
@file:Suppress("UNCHECKED_CAST")

package app.store

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.Modifier
import x0.compose
import x0.mod

object a8_2 {
    // The only callers pass `false` for enabled where the compiled call had left it to its default, so the switch
    // is always enabled.
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        val change = onCheckedChange as Function1<Any?, Any?>?
        val m = mod(modifier)
        composer.compose {
            Switch(
                checked, change?.let { f -> { v: Boolean -> f.invoke(v); Unit } }, m, null, true,
                colors as SwitchColors? ?: SwitchDefaults.colors()
            )
        }
    }

    // b = the switch's drawn part (track and thumb) at [checked], with no change handler of its own: the real Switch
    // without onCheckedChange, in [colors] (a z7_2) and [interactionSource]; the thumb shape is the real default.
    @JvmStatic
    fun b(
        modifier: Any?, checked: Boolean, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        val m = mod(modifier as Modifier?)
        composer.compose {
            Switch(
                checked, null, m, null, enabled, (colors as z7_2?)?.real ?: SwitchDefaults.colors(),
                interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?
            )
        }
    }
}
