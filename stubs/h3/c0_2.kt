// Stand-in for Compose ui-text's TypefaceResult.Async under its lost name.
package h3

class c0_2(@JvmField val a: c_2) : e0_2() {
    override fun a(): Boolean = false
}
