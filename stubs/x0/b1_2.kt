// Stand-in for material3's ColorSchemeKt under its lost name: a = LocalColorScheme (read as the ColorScheme
// stand-in a1_2, built from the real theme's scheme), d = fromToken(scheme, colour token).
package x0

import androidx.compose.runtime.ProvidableCompositionLocal

object b1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<app.store.a1_2> = app.store.b1_2.a

    @JvmStatic
    fun d(colors: a1_2, key: Any?): Long = M3Internals.fromToken(colors.real, key)
}
