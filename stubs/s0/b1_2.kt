// Stand-in for a merged lambda of foundation's TextFieldSelectionManager under its lost name (plain): kind 0 = can
// select all, 1 = select all, 2 = autofill.
package s0

class b1_2(@JvmField val a: x0_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) true else Unit
}
