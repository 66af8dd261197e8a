// Stand-in for material3's TopAppBarDefaults under its second lost name (the same class as x0.k9_2):
// a = TopAppBarExpandedHeight (dp), b = topAppBarColors(containerColor).
package app.store

object k9_2 {
    @JvmField
    val a: Float = x0.k9_2.a

    @JvmStatic
    fun b(containerColor: Long, composer: androidx.compose.runtime.Composer): j9_2 = x0.k9_2.b(containerColor, composer)
}
