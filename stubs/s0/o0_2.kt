// Stand-in for Compose foundation's TextPreparedSelection (a text field's selection being edited by a key command)
// under its lost name: f = the selection (packed TextRange: start high, end low), c() = the index of the character
// before the selection's end, b() = the index after it, null at the text's start or end.
package s0

class o0_2(@JvmField val text: String, @JvmField var f: Long) {
    // The key input's form: (value, offset mapping, layout result, selection state); g = the text being edited.
    constructor(value: i3.u_2, mapping: Any?, layout: Any?, state: Any?) : this(value.a.toString(), value.b) {
        g = value.a
    }

    @JvmField
    var g: d3.g_2 = d3.g_2(text)

    fun c(): Int? {
        val end = f.toInt()
        return if (end <= 0) null else end - Character.charCount(text.codePointBefore(end))
    }

    fun b(): Int? {
        val end = f.toInt()
        return if (end >= text.length) null else end + Character.charCount(text.codePointAt(end))
    }
}
