// Stand-in for a merged lambda class under its lost name: the text fields' onValueChange lambdas, each writing the
// new text into the state it was built with ({ state.value = it }); kind tells the call sites apart.
@file:Suppress("UNCHECKED_CAST")

package h0

import androidx.compose.runtime.MutableState

class h1_2(@JvmField val state: Any?, @JvmField val kind: Int) : xi.c_2 {
    override fun invoke(value: Any?): Any? {
        (state as MutableState<Any?>).value = value
        return Unit
    }
}
