// Stand-in for material3's DatePickerColors under its lost name (only passed along).
package x0

open class q1_2
