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

    // As a text field's prepared selection under a key command (app.handler.DispatchLambda kind 3; plain moves):
    // h = the value, g = its text, e.a = the cached x position, c = the layout, i = the vertical cursor; f() = is
    // left to right, q = set the selection, a(command builder) = the command for the selection (none here).
    class Cache(@JvmField var a: Any? = null)

    @JvmField val h: i3.u_2 = i3.u_2(text)
    @JvmField val e = Cache()
    @JvmField val c: Any? = null
    @JvmField val i: Float? = null

    fun f(): Boolean = true
    fun q(start: Int, end: Int) {
        f = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
    fun d(): Int? = b()
    fun e(): Int? = c()
    fun g(layout: Any, direction: Int): Int = f.toInt()
    fun h(cursor: Float, direction: Int): Int = f.toInt()
    fun a(command: Any?): Any? = null
    fun i() {}
    fun j() {}
    fun l() {}
    fun m() {}
    fun n() {}
    fun o() {}
    fun p() {}
}
