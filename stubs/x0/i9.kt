// Stand-in for material3's ExposedDropdownMenuBox scope state under its lost name: b() = the menu has focus.
package x0

open class i9(@JvmField var focused: Boolean = false) {
    fun b(): Boolean = focused
}
