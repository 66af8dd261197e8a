// Stand-in for foundation's LegacyTextFieldState under its lost name: a() = the handle state (h0.g0_2),
// c = the keyboard controller it shows and hides, d() = its TextLayoutResultProxy (a = the d3.k0_2 layout result),
// null until a layout is handed to it.
package h0

class r0_2(@JvmField var c: t2.g2_2? = null) {
    @JvmField var handleState: g0_2 = g0_2.None

    fun a(): g0_2 = handleState

    @JvmField var layoutResult: LayoutProxy? = null

    fun d(): LayoutProxy? = layoutResult

    class LayoutProxy(@JvmField val a: d3.k0_2)

    // The input-session side (TextFieldDelegate.restartInput's reads): b() = hasFocus, d = the edit processor,
    // v = onValueChange, w = onImeActionPerformed, e = the open input session (null when none).
    @JvmField var hasFocus: Boolean = false

    fun b(): Boolean = hasFocus

    @JvmField var d: Any? = null
    @JvmField var v: Any? = null
    @JvmField var w: Any? = null
    @JvmField var e: i3.a0_2? = null

    // showSelectionHandleStart / End (the cursor brush draws while either shows)
    @JvmField val s: c1.h1_2<Any?> = c1.h1_2.of(androidx.compose.runtime.mutableStateOf<Any?>(false))
    @JvmField val t: c1.h1_2<Any?> = c1.h1_2.of(androidx.compose.runtime.mutableStateOf<Any?>(false))
}
