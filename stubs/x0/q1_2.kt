// Stand-in for material3's DatePickerColors under its lost name (only passed along): c, x = two of its colours
// (x the divider's).
package x0

open class q1_2 {
    @JvmField
    val c: Long = 0L

    @JvmField
    val x: Long = 0L
}
