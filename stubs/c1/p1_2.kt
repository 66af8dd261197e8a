// Stand-in for Compose runtime's MutableLongState under its lost name: IS-A the real one; f() = longValue,
// g(v) sets it.
package c1

import androidx.compose.runtime.MutableLongState

interface p1_2 : MutableLongState {
    fun f(): Long = longValue

    fun g(value: Long) {
        longValue = value
    }
}
