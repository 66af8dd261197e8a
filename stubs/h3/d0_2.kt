// Stand-in for Compose ui-text's TypefaceResult.Immutable under its lost name: a = the typeface, b = cacheable.
package h3

class d0_2(@JvmField val a: Any?, @JvmField val b: Boolean) : e0_2() {
    override fun a(): Boolean = b
}
