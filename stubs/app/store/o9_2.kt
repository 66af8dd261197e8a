// Stand-in for material3's TypographyKt under its second lost name: a = LocalTypography (as runtime's lost-name composition local), computed from the real
// LocalTypography as a Typography stand-in (n9_2); a(key, composer) = the theme's TextStyle for a typography token.
package app.store

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import x0.composeValue

object o9_2 {
    @JvmField
    val a: c1.a3_2 = c1.a3_2(
        compositionLocalWithComputedDefaultOf<Any?> { n9_2(x0.M3Internals.localTypography().currentValue) }
    )

    // The theme's TextStyle for a typography token.
    @JvmStatic
    fun a(key: Any?, composer: androidx.compose.runtime.Composer): d3.n0_2 {
        val typography = composer.composeValue { x0.M3Internals.localTypography().current }
        return x0.textStyleOut(x0.M3Internals.fromToken(typography, key))
    }
}
