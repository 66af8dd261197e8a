// Stand-in for Compose ui-text's TextFieldValue under its lost name: a = its text as an annotated string (d3.g_2),
// b = the selection (packed TextRange), c = the composing range or null; d = its Saver (restores from the saved
// [text, selection]).
package i3

class u_2(@JvmField val a: d3.g_2, @JvmField var b: Long, @JvmField var c: d3.m0_2?) {
    constructor(a: d3.g_2) : this(a, 0L, null)

    constructor(text: String) : this(d3.g_2(text))

    companion object {
        // copy(text, selection) with the mask of defaulted parameters (bit 0 text, bit 1 selection).
        @JvmStatic
        fun a(value: u_2, text: d3.g_2?, selection: Long, mask: Int): u_2 =
            u_2(if (mask and 1 != 0 || text == null) value.a else text, if (mask and 2 != 0) value.b else selection, null)

        @JvmField
        val d: d3.d0_2.Saver = d3.d0_2.Saver { saved ->
            val list = saved as List<*>
            u_2(
                d3.d0_2.a.c(list[0]!!) as d3.g_2,
                (d3.d0_2.p.c(list[1]!!) as d3.m0_2).a,
                null,
            )
        }
    }
}
