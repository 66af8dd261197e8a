// Stand-in for Compose runtime's MutableLongState under its lost name: IS-A the real one; f() = longValue,
// g(v) sets it. of() wraps one of the library's.
package c1

import androidx.compose.runtime.MutableLongState

interface p1_2 : MutableLongState {
    fun f(): Long = longValue

    fun g(value: Long) {
        longValue = value
    }

    class Of(@JvmField val real: MutableLongState) : p1_2, MutableLongState by real

    companion object {
        @JvmStatic
        fun of(state: MutableLongState): p1_2 = state as? p1_2 ?: Of(state)
    }
}
