// Stand-in for Compose foundation's minimum text size measure under an invented readable name: packed (width, height)
// of an empty line; with no text layout here, one pixel by one line of 16 pixels.
package textfield

object TextMeasure {
    @JvmStatic
    fun minSize(style: Any?, density: Any?, fontResolver: Any?): Long = (1L shl 32) or 16L
}
