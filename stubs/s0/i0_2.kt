// Stand-in for foundation's selection handle sizes under their lost names: a = width, b = height (dp).
package s0

object i0_2 {
    @JvmField val a: Float = 25f
    @JvmField val b: Float = 25f
}
