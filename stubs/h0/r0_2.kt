// Stand-in for foundation's LegacyTextFieldState under its lost name: a() = the handle state (h0.g0_2),
// c = the keyboard controller it shows and hides.
package h0

class r0_2(@JvmField var c: t2.g2_2? = null) {
    @JvmField var handleState: g0_2 = g0_2.None

    fun a(): g0_2 = handleState
}
