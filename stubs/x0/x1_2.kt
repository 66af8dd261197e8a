// Stand-in for material3's DatePickerFormatter under its lost name (only passed along).
package x0

open class x1_2
