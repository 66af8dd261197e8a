// Stand-in for Compose ui's VectorKt under a readable look-alike name: defaultFillType.
package f2

object VectorDefaults {
    @JvmField
    val defaultFillType: Int = i0_2.a
}
