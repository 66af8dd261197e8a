// Stand-in for Compose runtime's MutableFloatState under its lost name: IS-A the real one; f() = floatValue,
// g(v) sets it. of() wraps one of the library's.
package c1

import androidx.compose.runtime.MutableFloatState

interface n1_2 : MutableFloatState {
    fun f(): Float = floatValue

    fun g(value: Float) {
        floatValue = value
    }

    class Of(@JvmField val real: MutableFloatState) : n1_2, MutableFloatState by real

    companion object {
        @JvmStatic
        fun of(state: MutableFloatState): n1_2 = state as? n1_2 ?: Of(state)
    }
}
