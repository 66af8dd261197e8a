package app.text

/** The string building the decompiled callers name (TextFormat.x): concatenations of a few parts. */
object TextFormat {
    /** [first] followed by [second], e.g. ("Ana", " (you)") gives "Ana (you)". */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    /** [text] between [prefix] and [suffix], e.g. ("\"", "hi", "\"") gives "\"hi\"". */
    @JvmStatic
    fun wrap(prefix: String?, text: String?, suffix: String?): String = prefix + text + suffix

    /** The same, as the admin dashboard names it. */
    @JvmStatic
    fun join(prefix: String?, text: String?, suffix: String?): String = prefix + text + suffix

    /** [number] between [prefix] and [suffix], e.g. (3, "Reports (", " pending)") gives "Reports (3 pending)". */
    @JvmStatic
    fun joinNumber(number: Int, prefix: String?, suffix: String?): String = prefix + number + suffix
}
