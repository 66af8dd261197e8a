// Stand-in for Compose foundation's LegacyTextFieldState under an invented readable name: its layout cache (style,
// density, font resolver).
package textfield

open class TextFieldState(@JvmField val layoutCache: LayoutCache = LayoutCache()) {
    class LayoutCache(@JvmField val style: Any? = null, @JvmField val density: Any? = null, @JvmField val fontResolver: Any? = null)
}
