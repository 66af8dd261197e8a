// Stand-in for foundation's gesture float helpers under their lost name: a(value) = the value is (about) zero.
package v

object h1_2 {
    @JvmStatic
    fun a(value: Float): Boolean = kotlin.math.abs(value) < 0.01f
}
