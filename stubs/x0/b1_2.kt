// Stand-in for material3's ColorSchemeKt under its lost name: a = LocalColorScheme (read as the ColorScheme
// stand-in a1_2, built from the real theme's scheme), d = fromToken(scheme, colour token).
package x0

object b1_2 {
    @JvmField
    val a: c1.a3_2 = app.store.b1_2.a

    @JvmStatic
    fun d(colors: a1_2, key: Any?): Long = M3Internals.fromToken(colors.real, key)
}
