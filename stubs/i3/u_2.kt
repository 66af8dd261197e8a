// Stand-in for Compose ui-text's TextFieldValue under its lost name: a = its text as an annotated string (d3.g_2),
// b = the selection (a packed TextRange), c = the composition range (boxed, null when none).
package i3

class u_2(@JvmField val a: d3.g_2) {
    @JvmField var b: Long = 0L
    @JvmField var c: d3.m0_2? = null

    constructor(text: String) : this(d3.g_2(text))
}
