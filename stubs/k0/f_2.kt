// Stand-in for foundation's TextContextMenuSeparator under its lost name: b = the separator.
package k0

class f_2 private constructor() : b_2() {
    companion object {
        @JvmField val b = f_2()
    }
}
