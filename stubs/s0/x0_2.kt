// Stand-in for foundation's TextFieldSelectionManager under its lost name: g(position) = deselect (leaves the
// selection, keeping the cursor at position when one is given), o() = hide the selection toolbar.
package s0

class x0_2 {
    @JvmField var selection: Any? = null

    fun g(position: Any?) {
        selection = position
    }

    // Hides the selection toolbar (on dispose of the text field).
    fun o() {}
}
