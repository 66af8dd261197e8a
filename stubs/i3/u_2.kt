// Stand-in for Compose ui-text's TextFieldValue under its lost name: a = its text as an annotated string (d3.g_2).
package i3

class u_2(@JvmField val a: d3.g_2) {
    constructor(text: String) : this(d3.g_2(text))
}
