// Stand-in for Glance's Alignment.Vertical under its lost name (plain): a = its value; b = toString of a value.
package k5

class b_2(@JvmField val a: Int) {
    companion object {
        @JvmStatic fun b(value: Int): String = "Alignment.Vertical($value)"
    }
}
