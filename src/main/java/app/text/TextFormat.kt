package app.text

/** The string building the decompiled callers name (TextFormat.x): concatenations of a few parts. */
object TextFormat {
    /** [first] followed by [second], e.g. ("Ana", " (you)") gives "Ana (you)". */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    /** [text] between [prefix] and [suffix], e.g. ("\"", "hi", "\"") gives "\"hi\"". */
    @JvmStatic
    fun wrap(prefix: String?, text: String?, suffix: String?): String = prefix + text + suffix
}
