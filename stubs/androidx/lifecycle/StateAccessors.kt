// Compose runtime's state accessors as the decompiled callers in this package spell them (getValue(), setValue(v),
// getFloatValue(), setFloatValue(v), getIntValue(), setIntValue(v)) on the real states (runtime.State and friends
// are the real types): each reads or writes the real state.
package androidx.lifecycle

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun State<Any?>.getValue(): Any? = value

fun MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}

fun FloatState.getFloatValue(): Float = floatValue

fun MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}

fun MutableIntState.getIntValue(): Int = intValue

fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}
