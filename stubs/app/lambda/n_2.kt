// Stand-in for Compose foundation's LegacyAdaptingPlatformTextInputModifierNode under its lost name: a modifier
// node (s1.p_2) registered with its adapter C while attached; D = the legacy text field state, E = the selection
// manager (s0.x0_2).
package app.lambda

class n_2(
    @JvmField var C: b_2,
    @JvmField var D: app.handler.r0_2,
    @JvmField var E: Any?,
) : s1.p_2() {
    override fun O0() {
        check(C.a == null) { "Expected textInputModifierNode to be null" }
        C.a = this
    }

    override fun P0() {
        C.k(this)
    }
}
