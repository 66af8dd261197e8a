// Stand-in for Compose ui-text's AsyncFontListLoader under its lost name: (fonts, initial typeface, request, cache,
// completion callback, loader); c = load. Fonts of the app are resource fonts, loaded at once, so there is nothing
// left to load.
package h3

class c_2(
    @JvmField val fonts: List<*>?, @JvmField val initial: Any?, @JvmField val request: b0_2, @JvmField val cache: Any?,
    @JvmField val onCompletion: Function1<*, *>, @JvmField val loader: Any?,
) {
    fun c(): Any? = null
}
