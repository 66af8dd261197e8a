// Stand-in for foundation's DefaultCursorThickness under its lost name: a = 2.dp (as the dp's float value).
package h0

object z0_2 {
    @JvmField
    val a: Float = 2f
}
