// Stand-in for foundation's TextContextMenuDataProvider under its lost name (plain): data() = the menu's items.
package o0

class e_2 {
    fun data(): k0.c_2 = k0.c_2(emptyList())
}
