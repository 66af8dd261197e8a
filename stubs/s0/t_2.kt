// Stand-in for foundation's text-classifier composition local under its lost name (plain): a = the local.
package s0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object t_2 {
    @JvmField
    val a: c1.a3_2 = c1.a3_2(staticCompositionLocalOf<Any?> { null } as ProvidableCompositionLocal<Any?>)
}
