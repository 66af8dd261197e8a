// Stand-in for foundation's text context menu keys under their lost name (plain): a cut, b copy, c paste, d select all.
package k0

object e_2 {
    @JvmField val a = Any()
    @JvmField val b = Any()
    @JvmField val c = Any()
    @JvmField val d = Any()
}
