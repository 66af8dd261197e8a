// Stand-in for Compose ui-unit's sp under a readable look-alike name: ofSp(n) = n.sp as its packed value, as li.d0_2.N.
package units

object TextUnits {
    @JvmStatic
    fun ofSp(value: Int): Long = li.d0_2.N(value)

    @JvmStatic
    fun sp(value: Int): Long = li.d0_2.N(value)
}
