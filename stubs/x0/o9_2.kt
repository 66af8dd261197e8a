// Stand-in for material3's TypographyKt under its lost name: a = LocalTypography, read through the lost-name
// composer as a Typography stand-in (n9_2) built from the real theme's typography.
package x0

import androidx.compose.runtime.ProvidableCompositionLocal

object o9_2 {
    @JvmField
    val a: ProvidableCompositionLocal<app.store.n9_2> = app.store.o9_2.a
}
