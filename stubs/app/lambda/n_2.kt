// Stand-in for Compose foundation's LegacyAdaptingPlatformTextInputModifierNode under its lost name: a modifier
// node (s1.p_2) registered with its adapter C while attached; D = the legacy text field state, E = the selection
// manager (s0.x0_2), F = its layout coordinates (a state, as the real node keeps them).
package app.lambda

class n_2(
    @JvmField var C: b_2,
    @JvmField var D: app.handler.r0_2,
    @JvmField var E: Any?,
) : s1.p_2() {
    @JvmField
    val F: c1.h1_2<Any?> = c1.h1_2.of(androidx.compose.runtime.mutableStateOf(null))

    override fun O0() {
        check(C.a == null) { "Expected textInputModifierNode to be null" }
        C.a = this
    }

    override fun P0() {
        C.k(this)
    }
}
