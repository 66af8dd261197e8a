// Stand-in for media3's Util under its lost name: a_3 = SDK_INT; w(value) = an int helper whose result the first
// commit does not use (hands the value back).
package j7

object v_2 {
    @JvmField
    val a_3: Int = android.os.Build.VERSION.SDK_INT

    @JvmStatic
    fun w(value: Int): Int = value
}
