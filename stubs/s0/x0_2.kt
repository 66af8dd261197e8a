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

    // Plain members DispatchLambda's kinds 3, 10 and 11 read: n() = the value, d = the field's state, g = the
    // clipboard, w = whether it holds text, j() = editable, k() = enabled; d(cancel) = copy, p() = paste, f() = cut.
    @JvmField var value: i3.u_2 = i3.u_2("")
    @JvmField var d: h0.r0_2? = null
    @JvmField var g: Any? = null
    @JvmField val w: c1.h1_2<Any?> = c1.h1_2.of(androidx.compose.runtime.mutableStateOf<Any?>(false))

    fun n(): i3.u_2 = value

    // The text context menu's reads (plain): m() = the text, v = the selection, b = the offset mapping, i = the
    // text classifier holder.
    fun m(): d3.g_2? = null
    @JvmField var v: d3.m0_2? = null
    @JvmField var b: i3.o_2 = i3.o_2(androidx.compose.ui.text.input.OffsetMapping.Identity)
    @JvmField var i: q_2? = null
    fun j(): Boolean = true
    fun k(): Boolean = true
    fun d(cancelSelection: Boolean) {}
    fun p() {}
    fun f() {}
}
