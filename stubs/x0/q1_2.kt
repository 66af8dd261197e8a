// Stand-in for material3's DatePickerColors under its lost name (only passed along): c = one of its colours.
package x0

open class q1_2 {
    @JvmField
    val c: Long = 0L
}
