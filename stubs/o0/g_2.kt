// Stand-in for a foundation composition local under its lost name: a = the local (of an app.profile2.f_2).
package o0

import androidx.compose.runtime.staticCompositionLocalOf

object g_2 {
    @JvmField
    val a = staticCompositionLocalOf<app.profile2.f_2?> { null }
}
