package app.data

/** Text sizes as the packed TextUnit values the decompiled callers pass. */
object TextUnits {
    /** [size] sp, packed (see ComposeHelpers.sp). */
    @JvmStatic
    fun sp(size: Int): Long = ComposeHelpers.sp(size)
}
