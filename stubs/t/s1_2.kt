// Stand-in for foundation's ScrollState under its lost name: holds the real ScrollState; a.f() = its value.
package t

import androidx.compose.foundation.ScrollState

class s1_2(@JvmField val real: ScrollState) {
    @JvmField
    val a: Value = Value()

    inner class Value {
        fun f(): Int = real.value
    }
}
