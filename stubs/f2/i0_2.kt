// Stand-in for Compose ui's VectorKt under its lost name: a = DefaultFillType (PathFillType.NonZero).
package f2

object i0_2 {
    @JvmField
    val a: Int = 0
}
