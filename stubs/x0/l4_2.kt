// Stand-in for a material3 defaults object under its lost name: d = a maximum height (dp).
package x0

object l4_2 {
    @JvmField
    val d: Float = 560f
}
