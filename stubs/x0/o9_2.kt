// Stand-in for material3's TypographyKt under its lost name: a = LocalTypography, read through the lost-name
// composer as a Typography stand-in (n9_2) built from the real theme's typography.
package x0

object o9_2 {
    @JvmField
    val a: c1.a3_2 = app.store.o9_2.a
}
