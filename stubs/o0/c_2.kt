// Stand-in for a library holder of a closeable resource under its lost name: c = the state holding it (an o0.b_2).
package o0

import androidx.compose.runtime.mutableStateOf

class c_2 {
    @JvmField val c: c1.h1_2<Any?> = c1.h1_2.of(mutableStateOf(null))
}
