// Stand-in for Compose runtime's MutableIntState under its lost name: IS-A the real one; f() = intValue,
// g(v) sets it. of() wraps one of the library's.
package c1

import androidx.compose.runtime.MutableIntState

interface o1_2 : MutableIntState {
    fun f(): Int = intValue

    fun g(value: Int) {
        intValue = value
    }

    class Of(@JvmField val real: MutableIntState) : o1_2, MutableIntState by real

    companion object {
        @JvmStatic
        fun of(state: MutableIntState): o1_2 = state as? o1_2 ?: Of(state)

        // mutableIntStateOf(value), as the decompiled code constructs one
        operator fun invoke(value: Int): o1_2 = Of(androidx.compose.runtime.mutableIntStateOf(value))
    }
}
