// Stand-in for Compose ui-text's TextIndent under its lost name: a = firstLine, b = restLine (packed text units);
// c = None.
package o3

data class q_2(@JvmField val a: Long, @JvmField val b: Long) {
    companion object {
        @JvmField val c: q_2 = q_2(p3.o_2.pack(androidx.compose.ui.unit.TextUnit(0f, androidx.compose.ui.unit.TextUnitType.Sp)),
            p3.o_2.pack(androidx.compose.ui.unit.TextUnit(0f, androidx.compose.ui.unit.TextUnitType.Sp)))
    }
}
