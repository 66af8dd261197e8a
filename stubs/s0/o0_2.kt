// Stand-in for Compose foundation's TextPreparedSelection (a text field's selection being edited by a key command)
// under its lost name: f = the selection (packed TextRange: start high, end low), c() = the index of the character
// before the selection's end, b() = the index after it, null at the text's start or end.
package s0

class o0_2(@JvmField val text: String, @JvmField var f: Long) {
    fun c(): Int? {
        val end = f.toInt()
        return if (end <= 0) null else end - Character.charCount(text.codePointBefore(end))
    }

    fun b(): Int? {
        val end = f.toInt()
        return if (end >= text.length) null else end + Character.charCount(text.codePointAt(end))
    }
}
